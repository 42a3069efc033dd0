/*
 * Provides a static run method with an empty body, so calling it has no effect.
 */
package qualatra.util4;

public class Log2 {
    public static void run() {
    }

}
