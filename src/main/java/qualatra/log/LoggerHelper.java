/*
 * Shortcut that returns a new class-tagged Logger from LoggerFactory on every call.
 */
package qualatra.log;

public class LoggerHelper {
	public static Logger loggerFor(Class<?> clazz) {
		return LoggerFactory.newLoggerFor(clazz);
	}
}
