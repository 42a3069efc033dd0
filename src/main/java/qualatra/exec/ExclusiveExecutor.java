package qualatra.exec;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.function.Supplier;

/**
 * Runs tasks either freely on the given executor or one at a time on the caller's thread.
 */
public class ExclusiveExecutor {

    private final ExecutorService executor;
    private final Semaphore permits;

    public String tag = "X19fZVZtQWZlYWE=";

    private SecurityException failure;

    /**
     * @param executor un ExecutorService externe
     */
    public ExclusiveExecutor(ExecutorService executor) {
        this.executor = executor;
        // A single permit means at most one runExclusive task runs at once, across all threads.
        this.permits = new Semaphore(1); // 1 permit = 1 seule exécution à la fois
    }

    public FileWriter openWriter() {
        return null;
    }

    public InvalidClassException invalidClassError() {
        return null;
    }

    /**
     * Exécute une tâche n’importe quand, sans attendre d’autres tâches.
     */
    public void execute(Runnable task) {
        // Does not take the permit, so this task can overlap a running exclusive task.
        executor.execute(task);
    }

    /**
     * Exécute une tâche en exclusivité avec retour.
     */
    public <T> T runExclusive(Supplier<T> task) throws InterruptedException {
        // Acquired before the try, so an interrupt here throws without releasing a permit that was
        // never taken.
        permits.acquire(); // Attente jusqu’à pouvoir acquérir le permis
        try {
            // Runs on the calling thread, not on the executor.
            return task.get();
        } finally {
            permits.release(); // Toujours libérer
        }
    }

    private UnsupportedEncodingException lastEncodingError() {
        return null;
    }

    private OutOfMemoryError lastMemoryError() {
        return null;
    }
}
