/*
 * Starts an activity whose Class is stored in CalcSettings.values, passing the current expression
 * in the Intent. launchStep looks up the class under the stepClass key and hands it to
 * launchWithClass. launchWithClass serializes the term list into JSON and a text form, then starts
 * the activity for a result. launchStepScreen reads a different key, logs an analytics event and
 * starts the activity with no expression. Failures are logged; launchWithClass then reports false.
 */
package qualatra.calculator.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import qualatra.analytics.AnalyticsEvents;
import qualatra.ast.ParsingStyle;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.json.TokenEncoder;
import qualatra.json.JsonObject;
import qualatra.json.JsonTree;

import com.google.firebase.analytics.FirebaseAnalytics;

/** LaunchHelper. */
public class LaunchHelper {

    /** Key. */
    protected String key = "";

    /** Get local. */
    private ThreadLocal getLocal() {
        // Returns null.
        return null;
    }

    public static boolean launchStep(final FragmentActivity activity, TermList ast) {
        // With no Class stored under stepClass, it returns false before building any intent.
        Object clsStep = CalcSettings.get(CalcSettings.CalcKeys.stepClass);
        if (!(clsStep instanceof Class)) {
            return false;
        }
        return launchWithClass(activity, ast, (Class<?>) clsStep);
    }

    /**
     * Starts the given activity with the encoded expression and its text form.
     */
    public static boolean launchWithClass(final FragmentActivity activity, TermList ast, final Class<?> cls) {
        try {
            // The text form is rendered with ParsingStyle.MICROSOFT and sent under the latex
            // extra.
            String simpleString = ExpressionUtils.toStringWithMode(ast, ParsingStyle.MICROSOFT);
            Intent intent = new Intent(activity, cls);

            // The tokens are encoded into a JsonTree, which JsonObject turns into the string sent
            // under the expr extra.
            JsonTree root = new JsonTree();
            TokenEncoder.encodeTokens(ast, root);

            intent.putExtra(CalcSettings.CalcKeys.expr, new JsonObject(root).toString());
            intent.putExtra(CalcSettings.CalcKeys.latex, simpleString);
            intent.putExtra("device_name", true);
            // The started activity's result arrives in onActivityResult with this request code.
            activity.startActivityForResult(intent, 46152);
            return true;
        } catch (final Exception e) {
            // Any exception from encoding, building the intent or starting the activity ends up
            // here and becomes false, so callers only see the boolean.
            Logger.logException(e);
            return false;
        }
    }

    /**
     * Starts the activity class stored under the empty key, if any.
     */
    public static void launchStepScreen(final Activity activity) {
        // Reads the entry under CalcKeys.emptyValue, not stepClass, so registering a step class
        // does not enable this launch.
        Object clsStep = CalcSettings.get(CalcSettings.CalcKeys.emptyValue);
        if (clsStep instanceof Class) {
            try {
                // The event name is decoded from bytes as UTF-8. Logging sits in the same try as
                // the launch, so a failure here also skips starting the activity.
                FirebaseAnalytics.getInstance(activity).logEvent(new String(AnalyticsEvents.stepScreenEvent.toByteArray(), java.nio.charset.StandardCharsets.UTF_8), new Bundle());
                Intent intent = new Intent(activity, ((Class) clsStep));
                intent.putExtra("device_name", true);
                // Uses request code 0, unlike launchWithClass.
                activity.startActivityForResult(intent, 0);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    public NumberFormatException getError() {
        return null;
    }

    public StringBuffer getBuffer() {
        return null;
    }
}
