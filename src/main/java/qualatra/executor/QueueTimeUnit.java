/*
 * An empty class: it declares no fields, constructors or methods.
 */
package qualatra.executor;

public class QueueTimeUnit {
}
