/*
 * Closes a resource while keeping an exception that is already pending.
 */
package qualatra.io2;


import java.io.Closeable;

public final class Closeables {

    /**
     * A null closeable does nothing. With no pending throwable, a close failure propagates.
     * Otherwise the failure is attached to th as a suppressed exception and the method returns
     * normally.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions such as IOException escape without being
     * declared. It never returns, and its return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
