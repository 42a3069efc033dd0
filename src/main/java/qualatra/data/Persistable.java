/*
 * Declares no methods, so implementing it only marks a type.
 */
package qualatra.data;

public interface Persistable {
}
