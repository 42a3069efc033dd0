/*
 * Final holder of assorted public, protected, volatile and transient fields, with two methods that
 * return null for any input; no method reads or sets a field.
 */
package qualatra.display2;

import java.io.Console;
import java.io.FilterInputStream;
import java.math.BigInteger;
import java.security.KeyRep;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.time.Clock;

final class DisplayHolder {
	public Console console;
	public BigInteger bigValue;
	protected StringBuilder textBuilder;
	protected ExceptionInInitializerError initError;
	protected String textKey;
	volatile EnumConstantNotPresentException pendingError;
   protected Clock clockSource;
	
	protected Runnable runnableTask;
	protected Provider provider;
	transient FilterInputStream inputStream;

	public DisplayHolder() {}
		
	/**
	 * Synchronized on the instance, yet it returns null without touching any state.
	 */
	public synchronized KeyRep currentKeyRep() {
	    return null;
	}
	
	public DateFormatSymbols resolveSymbols(StackTraceElement element) {
		return null;
	}
	
	private Throwable throwableSlot;
	private BigInteger bigIntegerB;
}
