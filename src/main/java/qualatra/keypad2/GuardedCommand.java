/*
 * Wraps a button action in an unlock check. When the host's CalcView belongs to a BaseActivity and
 * DeviceUtils reports the device is not unlocked, the wrapper shows a ConfirmDialog and returns
 * false without running the action. In every other case the wrapped action runs and its result is
 * returned. KeypadAlphaHelper tests for this type to decide which mode labels to dim.
 */
package qualatra.keypad2;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.keyboard.KeyboardHost;
import qualatra.premium.ConfirmDialog;
import qualatra.device.DeviceUtils;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;

import java.nio.ShortBuffer;

public class GuardedCommand extends ButtonDescriptor {
    public ShortBuffer bufferField;
    protected LinkageError errorField;
    private String labelG = "X19fTERhd0d3";

    public GuardedCommand(ButtonMode mode, ViewHandler<Boolean, KeyboardHost> action) {
        super(mode, action);
    }

    /**
     * A new wrapper is built on each call. The unlock state is read at click time, so a change in
     * unlock state takes effect on the next click.
     */
    @Override
    public ViewHandler<Boolean, KeyboardHost> getAction() {
        final ViewHandler baseAction = super.getAction();
        return new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View view) {
                CalcView cv = host.getThemeState();
                // With no CalcView, or a host activity that is not a BaseActivity, the
                // check is skipped and the action runs ungated.
                if (cv != null && cv.getActivity() instanceof BaseActivity) {
                    BaseActivity c = (BaseActivity) cv.getActivity();
                    if (!DeviceUtils.isUnlocked(c)) {
                        // The dialog is created on the BaseActivity found through the CalcView.
                        new ConfirmDialog(c).show();
                        return false;
                    }
                }
                // The wrapped result is cast to Boolean; a null result from the wrapped action
                // passes through as null.
                return (Boolean) baseAction.handle(host, view);
            }
        };
    }

    private java.lang.Thread currentThread() {
        return null;
    }
}
