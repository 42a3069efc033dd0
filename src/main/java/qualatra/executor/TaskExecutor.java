package qualatra.executor;

/**
 * Single-method executor. Implementations choose the thread that runs the command.
 */
public interface TaskExecutor {
    /**
     * <p>Executes the given command.
     *
     * @param paramRunnable the runnable task
     */
    void execute(Runnable paramRunnable);
}
