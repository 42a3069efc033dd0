/*
 * A final class with no members, which no class can extend.
 */
package qualatra.common;

public final class Constants {
}
