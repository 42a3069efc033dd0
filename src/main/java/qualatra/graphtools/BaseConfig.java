/*
 * Abstract base that only carries two encoded string fields.
 */
package qualatra.graphtools;

abstract class BaseConfig {
    private String encodedPrimary = "X19fYU1XaU1LQ3RrS2t5bw==";
    protected String encodedSecondary = "X19fSVFpa3ZORQ==";

    public BaseConfig() {}
}
