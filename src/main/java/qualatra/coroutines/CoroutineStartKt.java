/*
 * Starts a suspend function at once. It builds an unintercepted coroutine bound to the completion
 * continuation, wraps it with the context's interceptor, and then resumes it with a successful
 * Unit result.
 */
package qualatra.coroutines;

import qualatra.internal.Intrinsics;
import qualatra.intrinsics.CoroutineIntrinsics;
import qualatra.lambdas.SuspendFunction;
import qualatra.runtime.Result;
import qualatra.runtime.Unit;

public final class CoroutineStartKt {
    public static final <R, T> void startCoroutine(SuspendFunction<? super R, ? super Continuation<? super T>, ? extends Object> suspendFunction, R r, Continuation<? super T> continuation) {
        Intrinsics.checkNotNullParameter(suspendFunction, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        Continuation interceptedContinuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(suspendFunction, r, continuation));
        Result.Companion companion = Result.companion;
        // The Unit value only sets off the first step of the body, while the function's own result
        // reaches completion later.
        interceptedContinuation.resumeWith(Result.constructorImpl(Unit.INSTANCE));
    }
}
