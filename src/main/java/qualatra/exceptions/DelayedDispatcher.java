/*
 * Abstract h2 subclass implementing t0 whose b passes itself, the delay, the runnable and the
 * context to t0.a_2.a and returns its result.
 */
package qualatra.exceptions;

import qualatra.fu.c1;
import qualatra.fu.h2;
import qualatra.fu.t0;
import qualatra.vt.g;

public abstract class DelayedDispatcher extends h2 implements t0 {

    public DelayedDispatcher() {
    }

    public DelayedDispatcher(g marker) {
        this();
    }

    @Override
    public c1 b(long timeMillis, Runnable runnable, qualatra.mt.g context) {
        return t0.a_2.a(this, timeMillis, runnable, context);
    }
}
