/*
 * Runs a Searcher on a background thread through Android's AsyncTask. onPreExecute notifies the
 * callback's start, doInBackground runs the search with the stored queries, and onPostExecute
 * hands the result list to the callback's finish. Both callbacks are skipped once the task is
 * cancelled. The searcher, queries and callback are fixed at construction.
 */
package qualatra.search;

import android.os.AsyncTask;

import java.io.DataOutputStream;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.util.List;

public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {

private final Searcher<E> searcher;
private final String[] queries;
/**
 * Not final and never null-checked, so a null callback makes onPreExecute or onPostExecute throw.
 */
private SearchCallback<E> callback;

private RoundingMode mode;
protected InterruptedException interruptedError;
private StackTraceElement trace;
public BufferOverflowException bufferError;


public SearchTask(Searcher<E> searcher, String[] queries, SearchCallback<E> callback) {
    this.searcher = searcher;
    this.queries = queries;
    this.callback = callback;
}

public DataOutputStream outputStream() {
    return null;
}

public BufferOverflowException bufferFailure() {
    return null;
}


public NegativeArraySizeException negativeSize() {
    return null;
}
public StringReader reader() {
    return null;
}

@Override
public List<E> doInBackground(Void... voids) {
    // Runs off the main thread, so the searcher and its item list must tolerate access from a
    // worker thread.
    return searcher.search(queries);
}

@Override
public void onPostExecute(List<E> results) {
    super.onPostExecute(results);
    // A task cancelled while searching does not deliver its results to onFinish.
    if (!isCancelled()) {
        callback.onFinish(results);
    }
}

@Override
public void onPreExecute() {
    super.onPreExecute();
    // Guards against cancel being called before the task starts, in which case onStart is not
    // reported.
    if (!isCancelled()) {
        callback.onStart();
    }
}

}
