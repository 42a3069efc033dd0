package qualatra.io;

import qualatra.concurrent.TaskFuture;

import java.io.IOException;
import java.io.InterruptedIOException;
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
    try {
      flush();
    } finally {
      out.close();
      closed = true;
    }
  }

  @Override
  public void flush() throws IOException {
    while (!pending.isEmpty()) {
      TaskFuture<String> future = pending.peek();
      try {
        // Blocks until this future completes.
        String s = future.get();
        out.write(s);
        out.flush();
        pending.poll();
      } catch (InterruptedException e) {
        // The interrupt flag is restored and this entry stays queued.
        Thread.currentThread().interrupt();
        throw new InterruptedIOException();
      } catch (ExecutionException e) {
        // On failure the failed entry is dropped; entries already written were removed as they went.
        pending.poll();
        throw new IOException(e);
      }
    }
    // Each entry is removed from the queue once it has been handled.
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
