/*
 * Coroutine exception handler that, on Android API 26 and 27 only, passes the exception to
 * Thread's hidden uncaught-exception pre-handler, found by reflection. _preHandler starts as this
 * object, which marks the lookup as not yet done. getPreHandler replaces it with the Method it
 * found, or with null, and later calls return that stored value without reflecting again.
 */
package qualatra.exceptions;

import android.os.Build;

import qualatra.fu.i0;
import qualatra.coroutines.AbstractCoroutineElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtPreHandler extends AbstractCoroutineElement implements i0 {
    private volatile Object _preHandler = this;

    /**
     * Only a public static method is accepted, since q1 calls it with a null receiver.
     */
    public final Method getPreHandler() {
        Object preHandler = _preHandler;
        if (preHandler != this) {
            return (Method) preHandler;
        }
        Method method = null;
        try {
            int i = 0;
            Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                i = 1;
            }
            if (i != 0) {
                method = declaredMethod;
            }
        } catch (Throwable th) {
            // No pre-handler available; the lookup result stays null
        }
        // Storing null too means a failed lookup is not retried.
        _preHandler = method;
        return method;
    }

    public UncaughtPreHandler() {
        super(i0.f);
    }

    @Override
    public void q1(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        int sdk = Build.VERSION.SDK_INT;
        // Covers SDK 26 and 27; every other level ignores the exception here.
        if (26 <= sdk && sdk < 28) {
            Method preHandler = getPreHandler();
            Thread.UncaughtExceptionHandler handler = null;
            // A missing method, or a result that is not an UncaughtExceptionHandler, leaves
            // handler null and nothing is called.
            Object invoke = preHandler != null ? preHandler.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
