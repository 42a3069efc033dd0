/*
 * Unchecked error for values with no inverse. The cause-only constructor uses the fixed message
 * "NotInvertibleException".
 */
package qualatra.yp;

public class NotInvertibleException extends RuntimeException {
    public NotInvertibleException(String str) {
        super(str);
    }

    public NotInvertibleException(Throwable th) {
        super("NotInvertibleException", th);
    }

    public NotInvertibleException(String str, Throwable th) {
        super(str, th);
    }
}
