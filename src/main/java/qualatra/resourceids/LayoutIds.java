/*
 * Holds one layout resource identifier as a compile-time integer constant.
 */
package qualatra.resourceids;

public final class LayoutIds
{
  public static final int layoutId = 2130968951;
}
