package qualatra.config;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.result2.Result;

/**
 * One evaluation request: runs its task on a worker thread with the given settings and hands the
 * result or the error to its callback on the main thread. A cancelled calculation delivers nothing.
 */
public class Calculation<Res> {

    /** The work of a calculation, run off the main thread. */
    public interface ComputeTask<Res> {
        Res compute(TermList expression, EvaluateConfig config) throws Exception;
    }

    public interface ResultCallback<Res> {
        void onSuccess(Res result);

        void onError(Exception error);
    }

    /** A callback for evaluations that end in a Result; onFailure is the other name of onError. */
    public interface ExecutionListener extends ResultCallback<Result> {
        @Override
        default void onError(Exception error) {
            onFailure(error);
        }

        default void onFailure(Exception error) {
        }
    }

    public interface ResultTask extends ComputeTask<Result> {
    }

    public interface Evaluator extends OptionCacheEntry {
    }

    public interface SolveTask extends ComputeTask<Result> {
    }

    public interface CacheEntry extends ComputeTask<Result> {
    }

    public interface OptionCacheEntry extends ComputeTask<Result> {
    }

    /** Evaluates the expression as the home screen does. */
    public static final ComputeTask<Result> DEFAULT_COMPUTE =
            (expression, config) -> MathEvaluator.getInstance().evaluateToResult(expression, config);

    public static final OptionCacheEntry defaultCache = DEFAULT_COMPUTE::compute;

    private static final ExecutorService WORKERS = Executors.newSingleThreadExecutor();

    protected final EvaluateConfig config;
    protected final ComputeTask<Res> task;
    protected final ResultCallback<Res> callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Future<?> future;
    private Runnable delayed;

    public Calculation(EvaluateConfig config, ComputeTask<Res> task, ResultCallback<Res> callback) {
        this.config = config;
        this.task = task;
        this.callback = callback;
    }

    public void start(TermList expression) {
        if (cancelled) {
            return;
        }
        future = WORKERS.submit(() -> {
            try {
                Res result = task.compute(expression, config);
                handler.post(() -> deliver(result, null));
            } catch (Exception e) {
                handler.post(() -> deliver(null, e));
            } catch (OutOfMemoryError | StackOverflowError e) {
                handler.post(() -> deliver(null, new RuntimeException(e)));
            }
        });
    }

    /** Waits millis on the main thread, hands the expression to onDelay, then starts. */
    public void delay(TermList expression, int millis, Consumer<TermList> onDelay) {
        delayed = () -> {
            delayed = null;
            if (cancelled) {
                return;
            }
            if (onDelay != null) {
                onDelay.accept(expression);
            }
            start(expression);
        };
        handler.postDelayed(delayed, millis);
    }

    public void run(TermList expression) {
        start(expression);
    }

    public void runDelayed(TermList expression, int millis, Consumer<TermList> onDelay) {
        delay(expression, millis, onDelay);
    }

    public void cancel() {
        cancelled = true;
        if (delayed != null) {
            handler.removeCallbacks(delayed);
            delayed = null;
        }
        if (future != null) {
            future.cancel(true);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    protected void deliver(Res result, Exception error) {
        if (cancelled || callback == null) {
            return;
        }
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onSuccess(result);
        }
    }
}
