package qualatra.io;

import qualatra.concurrent.TaskFuture;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Writes the results of futures in the order they were queued. Plain text written while any future
 * is pending is queued behind them.
 */
public class QueuedWriter extends Writer {

  public final Writer out;
  public final LinkedList<TaskFuture<String>> pending = new LinkedList<>();
  public boolean closed = false;

  public QueuedWriter(Writer out) {
    this.out = out;
  }

  public void enqueue(TaskFuture<String> future) throws IOException {
    if (closed)
      throw new IOException("Writer is closed");
    pending.add(future);
  }

  @Override
  public void close() throws IOException {
    // Flushing first makes sure every queued result reaches out before it is closed.
    flush();
    out.close();
    closed = true;
  }

  @Override
  public void flush() throws IOException {
    for (TaskFuture<String> future : pending) {
      try {
        // Blocks until this future completes.
        String s = future.get();
        out.write(s);
        out.flush();
      } catch (InterruptedException e) {
        // The interrupt flag is restored and this entry is skipped.
        Thread.currentThread().interrupt();
      } catch (ExecutionException e) {
        // On failure pending is left uncleared, so entries already written stay in the queue.
        throw new IOException(e);
      }
    }
    // The queue is cleared only after every entry has been handled.
    pending.clear();
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    if (closed)
      throw new IOException("Writer is closed");
    final String what = new String(cbuf, off, len);
    // Text written while futures are pending is queued to keep the output order
    if (pending.isEmpty())
      out.write(what);
    else
      pending.add(new TaskFuture<String>() {
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
          return false;
        }

        @Override
        public boolean isCancelled() {
          return false;
        }

        @Override
        public boolean isDone() {
          return true;
        }

        @Override
        public String get() {
          return what;
        }

        @Override
        public String get(long timeout, TimeUnit unit) {
          return null;
        }
      });
  }
}
