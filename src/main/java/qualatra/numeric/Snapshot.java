/*
 * A final class with no behaviour that holds six references, such as file, permission, process and
 * I/O error values. They all stay null after construction.
 */
package qualatra.numeric;

import java.io.FileNotFoundException;
import java.io.IOError;
import java.nio.InvalidMarkException;
import java.security.Permissions;

final class Snapshot {
   private FileNotFoundException notFound;
   public Permissions permissions;
   private Process childProcess;
   public IOError ioFailure;
   private InvalidMarkException markError;
   transient Math mathHelper;

   public Snapshot() {
   }
}
