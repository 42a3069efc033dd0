/*
 * Abstract base class that holds three preset string fields and has a no-argument constructor.
 */
package qualatra.stat;

abstract class StatConfigBase {
    private String keyF = "X19fbnFST0Q=";
    public String keyD = "X19fR1lBWXFNVldEZUVLY3Q=";
    public String keyE = "X19fVVZkc1BWcFJ4WU5iYXg=";

    public StatConfigBase() {
    }
}
