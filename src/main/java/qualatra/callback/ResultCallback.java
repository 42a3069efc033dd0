package qualatra.callback;

/** Outcome of work that ran off the main thread: a result or the error that stopped it. */
public interface ResultCallback<R> {
    void onResult(R result);

    void onError(Exception error);
}
