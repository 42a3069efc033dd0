/*
 * Sends named events, with or without a parameter Bundle, to Firebase Analytics using the
 * application context. Each call gets the FirebaseAnalytics instance and logs the event inside a
 * try block. Any exception is passed to Logger.logException rather than thrown, so analytics
 * failures never reach the caller.
 */
package qualatra.analytics;

import android.os.Bundle;

import qualatra.common.Logger;

import com.google.firebase.analytics.FirebaseAnalytics;

import free.scientific.calculator.t36.ti36.pro.CalculatorApplication;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.OutputStream;

/** Analytic logger */
public class AnalyticsLogger {

    /**
     * Logs an event with no parameters by passing null as the Bundle.
     */
    public static void logEvent(String event_name) {
        try {
            // The instance is fetched again on every call rather than kept in a field.
            FirebaseAnalytics analytics =
                    FirebaseAnalytics.getInstance(CalculatorApplication.getAppContext());

            analytics.logEvent(event_name, null);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    /**
     * Works like logEvent, but forwards the given Bundle as the event's parameters.
     */
    public static void logEventWithParams(String event_name, Bundle params) {
        try {

            FirebaseAnalytics analytics =
                    FirebaseAnalytics.getInstance(CalculatorApplication.getAppContext());

            analytics.logEvent(event_name, params);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    public java.io.InputStream getInput() { return null; }

    public InvalidObjectException getError() { return null; }

    private InvalidClassException lastError;

    public String label = "";
    private String tag = "";

    private StringBuffer textBuffer;
    private OutputStream output;
    public CharArrayWriter buffer;

    public TypeNotPresentException getException() { return null; }
    public java.lang.Runnable getTask() { return null; }
}
