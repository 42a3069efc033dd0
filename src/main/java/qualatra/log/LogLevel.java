/*
 * Ranks log levels by number, higher meaning more verbose; NONE at zero disables all output.
 */
package qualatra.log;

public enum LogLevel {
	DEBUG(4), INFO(3), WARN(2), ERROR(1), NONE(0);

	public final int value;


	 LogLevel(int value) {
		this.value = value;
	}

	public static LogLevel[] allLevels() {
		return new LogLevel[]{DEBUG, INFO, WARN, ERROR, NONE};
	}

	public int getValue() {
		return value;
	}
}
