/*
 * Abstract, package-private base with one public string constant and fields that start as null;
 * both of its methods return null unconditionally.
 */
package qualatra.units12;

abstract class ConfigBase {
    public String codeU = "X19fb3VhUlV3ZQ==";
    private java.lang.StringBuilder builder() { return null; }
    protected java.io.ObjectStreamClass streamClass;
    public java.lang.Integer integer() { return null; }
    private java.io.BufferedReader reader;
    private UnsupportedOperationException unsupported;
    protected NegativeArraySizeException sizeError;
    public Float floatValue;

    public ConfigBase() {
    }

}
