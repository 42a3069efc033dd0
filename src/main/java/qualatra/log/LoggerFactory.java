/*
 * Creates a new Logger on each call, untagged or tagged by class.
 */
package qualatra.log;

public class LoggerFactory {
	public static Logger newLogger() {
		return new Logger();
	}
	public static Logger newLoggerFor(Class<?> clazz) {
		return new Logger(clazz);
	}
}
