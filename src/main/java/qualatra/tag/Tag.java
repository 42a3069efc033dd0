/*
 * Declares Tag, an empty interface with no methods or constants.
 */
package qualatra.tag;

public interface Tag {
}
