/*
 * Prints level-prefixed, optionally tagged log lines, gated by one static level that every Logger
 * instance shares. Most logging methods first test the static level against their own level. They
 * then write a "[LEVEL tag] : " prefix through printPrefix and fill "{}" slots one argument at a
 * time with format. Last, they print stack traces for Throwable arguments. The output streams and
 * the level are static mutable fields, so changing them affects all loggers at once. Because the
 * level starts at NONE, nothing is printed until setLevel raises it.
 */
package qualatra.log;

import qualatra.annotations.Experimental;
import qualatra.annotations.Hidden;

import java.io.PrintStream;

public  class Logger {
	public static PrintStream stdout = System.out;
	public static PrintStream stderr = System.err;
	/**
	 * Starts at NONE (0), so every enabled check fails until setLevel raises it; WARN (2), for
	 * example, enables warn and error output but not info or debug.
	 */
	public static LogLevel level = LogLevel.NONE;

	public final String tag;


	public Logger() {
		this.tag = null;
	}
	public Logger(Class<?> clazz) {
		// Only the simple name is kept, so classes with the same simple name in different packages
		// print the same tag; a null class leaves the tag null and printPrefix then prints no tag.
		this.tag = clazz != null ? clazz.getSimpleName() : null;
	}


	private static final Logger SHARED = new Logger();

	/** The logger shared by code that has no class of its own to name. */
	public static Logger getInstance() {
		// Returns the same untagged instance on every call, so its prefix shows only the level.
		return SHARED;
	}

	/** Writes a debug message. */
	public void log(String message) {
		// Routed to debug, so it prints only when the level is DEBUG.
		debug(message);
	}

	public static void setLevel(LogLevel level) {
		Logger.level = level;
	}


	public static PrintStream getStderr() {
		// A null stream field falls back to the System stream, so clearing the field restores
		// default output.
		return stderr == null ? System.err : stderr;
	}

	public static PrintStream getStdout() {
		return stdout == null ? System.out : stdout;
	}

	/**
	 * printStackTrace with no argument writes to System.err, not to the stderr field.
	 */
	public final void printStackTraceIfThrowable(Object obj) {
		if (obj instanceof Throwable) {
			((Throwable)obj).printStackTrace();
		}
	}

	public final void printObject(Object obj) {
		if (obj instanceof Throwable) {
			((Throwable) obj).printStackTrace();
		} else {
			// Non-Throwable values are wrapped in braces with no trailing space, so consecutive
			// calls print "{ 1 }{ 2 }".
			getStdout().print ("{ " + obj + " }");
		}
	}

	public final void newLine() {
		getStdout().println();
	}

	public final void print(@Hidden Object obj) {
		getStdout().print(obj);
	}

	/**
	 * Replaces the first "{}" in the template with the argument.
	 */
	@Experimental
	public final String format(@Hidden String obj1, @Hidden Object args2) {
		String result = obj1;
		Object args = args2;
		// A null template yields "", so the chained calls below print an empty message after the
		// prefix.
		if (result == null) return "";
		// A null argument fills the "{}" with "null", so later values in chained calls keep their
		// slots.
		if (args == null) args = "null";
		// Stops at the first "{" immediately followed by "}"; a "{" at the end or before other
		// text is passed over.
		for (int i = 0; i < result.length(); i++) {
			if (result.charAt(i) == '{') {
				if (i + 1 < result.length()) {
					if (result.charAt(i + 1) == '}') {
						return result.substring(0, i) + String.valueOf(args) + result.substring(i + 2);

					}
				}
			}
		}

		// With no "{}" pair, the template comes back unchanged and the argument is dropped.
		return result;

	}

	// ---------------
	// logInfo
	// ---------------

	
	public void logInfo(String mssg) {
		info(mssg);
	}
	public void logInfoArg(String template, Object a1) {
		infoArg(template, a1);
	}
	public void logInfoArgs(String template, Object a1, Object a2) {
		infoArgs(template, a1, a2);
	}

	// ---------------
	// Warn
	// ---------------

	
	public void warn(Object str) {
		// Writes to the stderr stream with no prefix; a Throwable prints its message and then its
		// trace through printThrowable.
		if (isWarnEnabled()) {
			if (str instanceof Throwable)
				printThrowable((Throwable) str);
			else
				getStderr().println(str);
		}
	}
	public void warnArg(String mssg, Object obj1) {
		if (isWarnEnabled()) {
			printPrefix(LogLevel.WARN);
			String result = format(mssg,obj1);
			print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
		}
	}
	public void warnTwoArgs(String mssg, Object obj1, Object obj2) {
		if (isWarnEnabled()) {
			printPrefix(LogLevel.WARN);
			// Each call fills the leftmost remaining "{}": "a={} b={}" with 1 and then 2 becomes
			// "a=1 b={}" and then "a=1 b=2".
			String result = format(mssg,obj1);
			result = format(result, obj2);
			print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
			printStackTraceIfThrowable(obj2);
		}
	}


	public void warnThreeArgs(String mssg, Object obj1, Object obj2, Object obj3) {
		if (isWarnEnabled()) {
			printPrefix(LogLevel.WARN);
			String result = mssg;
			result = format(result,obj1);
			result = format(result,obj2);
			result = format(result,obj3);
			print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
			printStackTraceIfThrowable(obj2);
			printStackTraceIfThrowable(obj3);
		}
	}
	public void warnFourArgs(String mssg, Object obj1, Object obj2, Object obj3, Object obj4) {
		if (isWarnEnabled()) {
			// Formatting happens before the prefix, and no stack traces are printed for Throwable
			// arguments here.
			String result = mssg;
			result = format(result,obj1);
			result = format(result,obj2);
			result = format(result,obj3);
			result = format(result,obj4);

			printPrefix(LogLevel.WARN);
			print(result);
			newLine();

		}
	}

	// ---------------
	// Debug
	// ---------------

	
	public void debug(String str) {
		if (isDebugEnabled()) {
			printPrefix(LogLevel.DEBUG);
			getStdout().println(str);
		}
	}
	public void debugArg(String mssg, Object obj1) {
		if (isDebugEnabled()) {
			printPrefix(LogLevel.DEBUG);
			String result = format(mssg,obj1);
			getStdout().print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
		}
	}
	public void debugTwoArgs(String mssg, Object obj1, Object obj2) {
		if (isDebugEnabled()) {
			printPrefix(LogLevel.DEBUG);
			String result = format(mssg,obj1);
			result = format(result, obj2);
			getStdout().print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
			printStackTraceIfThrowable(obj2);
		}
	}
	public void debugThreeArgs(String mssg, Object obj1, Object obj2, Object obj3) {
		if (isDebugEnabled()) {
			printPrefix(LogLevel.DEBUG);
			// Skips format: the message is printed as is, followed by each argument in braces, so
			// ("p", 1, 2, 3) prints "p{ 1 }{ 2 }{ 3 }".
			getStdout().print(mssg);
			printObject(obj1);
			printObject(obj2);
			printObject(obj3);
			newLine();
		}
	}
	public void debugFourArgs(String mssg, Object obj1, Object obj2, Object obj3, Object obj4) {
		if (isDebugEnabled()) {
			printPrefix(LogLevel.DEBUG);
			getStdout().print(mssg);
			printObject(obj1);
			printObject(obj2);
			printObject(obj3);
			printObject(obj4);
			newLine();
		}
	}

	// -----------
	// Error
	// -----------

	
	public void error(Object str, Object e) {
		if (isErrorEnabled()) {
			printPrefix(LogLevel.ERROR);
			// A String first argument is formatted with e; any other type prints no message, and
			// if it is a Throwable its stack trace follows.
			if (str instanceof String) {
				print(format((String)str,e));
				newLine();
			}
			printStackTraceIfThrowable(str);
			printStackTraceIfThrowable(e);
		}
	}

	public void errorDump(Object o1, Object o2, Object o3) {
		if (isErrorEnabled()) {
			// No prefix; each value goes on its own stderr line, and a Throwable in the second
			// slot prints its message and trace instead.
			getStderr().println(o1);
			if (o2 instanceof Throwable)
				printThrowable((Throwable) o2);
			else
				getStderr().println(o2);
			getStderr().println(o3);
		}
	}
	public void errorDumpFour(Object o1, Object o2, Object o3, Object o4) {
		if (isErrorEnabled()) {
			getStderr().println(o1);
			if (o2 instanceof Throwable)
				printThrowable((Throwable) o2);
			else
				getStderr().println(o2);
			getStderr().println(o3);
			getStderr().println(o4);
		}
	}
	public void errorMessage(String str) {
		if (isErrorEnabled()) {
			printPrefix(LogLevel.ERROR);
			print(str);
			newLine();
		}
	}

	// ------------
	// Info
	// ----------

	
	public void info(Object str) {
		if (isInfoEnabled()) {
			printPrefix(LogLevel.INFO);
			getStdout().println(str);
		}
	}
	public void infoArg(String mssg, Object e) {
		if (isInfoEnabled()) {
			printPrefix(LogLevel.INFO);
			String result = format(mssg,e);
			getStdout().print(result);
			newLine();
			printStackTraceIfThrowable(e);
		}
	}

	public void infoArgs(String mssg, Object e1, Object e2) {
		if (isInfoEnabled()) {
			// A null message skips the prefix and all output, unlike infoArg, which prints the
			// prefix and an empty message.
			if (mssg != null) {
				printPrefix(LogLevel.INFO);
			String result = format(mssg,e1);
			result = format(result, e2);
			getStdout().print(result);
			newLine();
				printStackTraceIfThrowable(e1);
				printStackTraceIfThrowable(e2);
			}
		}
	}


	public void infoBlock(String str1, Object str2, Object e1, Object e2) {
		if (isInfoEnabled()) {
			// No prefix; each value goes on its own stdout line, except that a Throwable in e1
			// goes to the stderr stream through printThrowable.
			getStdout().println(str1);
			getStdout().println(str2);
			if (e1 instanceof Throwable)
				printThrowable((Throwable) e1);
			else
				getStdout().println(e1);
			getStdout().println(e2);
		}
	}
	public void infoBlockFour(String str1, Object str2, Object e1, Object e2,Object str3) {
		if (isInfoEnabled()) {
			getStdout().println(str1);
			getStdout().println(str2);
			if (e1 instanceof Throwable)
				printThrowable((Throwable) e1);
			else
				getStdout().println(e1);
			getStdout().println(e2);
			getStdout().println(str3);
		}
	}


	// -----------
	// Enabled
	// ---------

	
	/** Whether any level is logged. */
	public boolean isEnabled() {
		return level != LogLevel.NONE;
	}

	
	public boolean isDebugEnabled() {
		// Levels compare by value: with the level at INFO (3), DEBUG (4) fails, and INFO, WARN and
		// ERROR pass.
		return level.getValue() >= LogLevel.DEBUG.getValue();
	}

	
	public boolean isErrorEnabled() {
		return level.getValue() >= LogLevel.ERROR.getValue();
	}

	
	public boolean isInfoEnabled() {
		return level.getValue() >= LogLevel.INFO.getValue();
	}

	
	public boolean isWarnEnabled() {
		return level.getValue() >= LogLevel.WARN.getValue();
	}

	
	public void log(LogLevel level, Object obj1, Object obj2) {
		// The parameter hides the static field, so the static level is read through the class
		// name; passing NONE (0) always passes because every value is at least 0.
		if (Logger.level.getValue() >= level.getValue()) {
			printPrefix(level);
			// A String first argument acts as a template for obj2; otherwise both values are
			// printed in braces.
			if (obj1 instanceof String) {
				String result = format((String)obj1,obj2);
				print(result);
			} else {
				printObject(obj1);
				printObject(obj2);
			}
			newLine();
		}
	}

	public void logMessage(LogLevel level, String mssg) {
		if (Logger.level.getValue() >= level.getValue()) {
			printPrefix(level);
			if (mssg != null) {
				getStdout().print(mssg);
				newLine();
			} else {
				// A null message prints as "{ null }".
				printObject(mssg);
				newLine();
			}
		}
	}


	public void logArgs(LogLevel level, String mssg, Object obj1,  Object obj2) {
		if (Logger.level.getValue() >= level.getValue()) {
			printPrefix(level);
			String result = format(mssg,obj1);
			result = format(result,obj2);
			getStdout().print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
			printStackTraceIfThrowable(obj2);
		}
	}

	public void logArgsThree(
			@Experimental LogLevel level,
			String mssg,
			Object obj1,
			Object obj2,
			Object obj3) {
		if (Logger.level.getValue() >= level.getValue()) {
			printPrefix(level);
			String result = format(mssg,obj1);
			result = format(result,obj2);
			result = format(result,obj3);
			getStdout().print(result);
			newLine();
			printStackTraceIfThrowable(obj1);
			printStackTraceIfThrowable(obj2);
			printStackTraceIfThrowable(obj3);
		}
	}

	public final void printThrowable(Throwable t) {
		if (t != null) {
			// The message comes first, then the full trace on the same stderr stream; a null
			// throwable prints nothing.
			getStderr().println(t.getMessage());
			t.printStackTrace(getStderr());
		}
	}

	public final void printPrefix(LogLevel level) {
		getStdout().print("[");
		// Uses the enum name, so a tagged WARN logger prints "[WARN Logger] : " and an untagged
		// one prints "[WARN ] : ".
		getStdout().print(level.toString() + " ");
		if (tag != null) getStdout().print(tag);
		getStdout().print("] : ");

	}
}
