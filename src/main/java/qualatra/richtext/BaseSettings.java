/*
 * Abstract base holding several public and protected fields and an encoded string; its only
 * method, buildProcess, ignores its arguments and returns null.
 */
package qualatra.richtext;

import java.security.KeyStore;

abstract class BaseSettings {
    public Appendable appendable;
    public NoSuchMethodException lastError;
    protected String encodedValue = "X19fc0FNc0lJa1BR";
    public StringBuffer buffer;

    public ProcessBuilder buildProcess(RuntimeException exception, Double aDouble, KeyStore keyStore) {
        return null;
    }

    protected CloneNotSupportedException cause;

    public BaseSettings() {
        super();
    }
}
