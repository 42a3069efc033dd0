/*
 * Three-valued kind that each TestEntry reports through getType.
 */
package qualatra.testing;

public enum TestKind {
    NORMAL,
    FILTER,
    TEST
}
