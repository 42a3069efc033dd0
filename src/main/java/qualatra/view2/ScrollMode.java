/*
 * Annotation with no members; with the default retention it is not visible through reflection at
 * run time.
 */
package qualatra.view2;

public @interface ScrollMode {
}
