/*
 * Sends tasks to one shared fixed thread pool through a static method; instances only hold fields,
 * mostly null, with the strings set empty.
 */
package qualatra.common;

import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncRunner {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    private IllegalArgumentException argumentError;
    protected String name;

    protected VerifyError verifyError;
    public String label;

    private String suffix;

    public StackOverflowError stackError;
    private FileNotFoundException fileError;

    public AsyncRunner() {
        name = "";
        label = "";
        suffix = "";
    }

    /**
     * submit stores any exception the task throws inside its Future, and that Future is dropped
     * here, so the failure never reaches the caller.
     */
    public static void execute(Runnable runnable) {
        EXECUTOR.submit(runnable);
    }

    public LinkageError getLinkage() {
        return null;
    }
}
