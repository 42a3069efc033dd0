/*
 * Sets up the mode and input keys. handle looks up six buttons under the parent view, attaches
 * press handlers that forward to KeyboardHost callbacks, and registers each button with
 * finishKeys. Every handler here except the input-format one is wrapped in GuardedCommand; that
 * one uses a plain ButtonDescriptor. Some handlers hand back the host's own Boolean result, while
 * the rest make a host call and return false, so the press result is decided per key. Missing
 * buttons are skipped, and handle returns false whatever was found.
 */
package qualatra.keypad2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import java.nio.BufferUnderflowException;

/**
 * Add mode keys.
 */
public class ModeKeys extends KeyMapBase implements ViewHandler<Boolean, Object> {

    private Appendable appendTarget;
    public BufferUnderflowException underflowError;
    protected Float scaleFactor;
    protected String lookupKeyI = "X19fbm90V0o=";

    /**
     * @param session      The associated keyboard session.
     */
    public ModeKeys(BaseKeyboardFragment session) {
        super(session);
    }

    /**
     * @return always null.
     */
    private BufferUnderflowException pendingUnderflow() {
        return null;
    }

    /**
     * @return always null.
     */
    private IllegalMonitorStateException monitorError() {
        return null;
    }

    /**
     * @return always null.
     */
    private NoSuchFieldError missingField() {
        return null;
    }

    /**
     * @return always null.
     */
    public Long elapsedTime() {
        return null;
    }

    @Override
    public Boolean handle(Object unused, View parent) {
        if (parent == null) return false;

        // The first four lookups use explicit casts, and key_input and key_input_format use the
        // generic findViewById. In both cases a view of another type makes the assignment throw
        // ClassCastException.
        MultiButtonView bv = (MultiButtonView) parent.findViewById(R.id.key_t);
        if( bv != null) {
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onTKey();
                    return false;
                }
            }));
            // finishKeys applies KeypadAlphaHelper.applyAlphaForButton before registering the view
            // with the session, and every button in this file goes through it.
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_second);
        if( bv != null) {
            // NORMAL and SHIFT map to separate host callbacks, onSecondKey and onSecondShiftKey,
            // and each returns false after the call.
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onSecondKey();
                    return false;
                }
            }));
            bv.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onSecondShiftKey();
                    return false;
                }
            }));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_deg);
        if( bv != null) {
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Here the NORMAL press returns whatever onDegKey reports, whereas the SHIFT
                    // press below returns false.
                    return host.onDegKey();
                }
            }));
            bv.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onDegShiftKey();
                    return false;
                }
            }));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_solve);
        if( bv != null) {
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // NORMAL defers to the host's onSolveKey result. SHIFT inserts the function
                    // built by FunctionFactory.createSolve into the host and returns false.
                    return host.onSolveKey();
                }
            }));
            bv.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.insertFunction(FunctionFactory.createSolve());
                    return false;
                }
            }));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_input);
        if( bv != null) {
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Both input keys return the host's result directly rather than a fixed false.
                    return host.onInputKey();
                }
            }));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_input_format);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onInputFormatKey();
                }
            }));
            finishKeys(bv);
        }
        return false;
    }
}
