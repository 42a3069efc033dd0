/*
 * Holds one string resource identifier as a compile-time integer constant.
 */
package qualatra.resourceids;

public final class StringIds
{
  public static final int stringId = 2132018658;
}
