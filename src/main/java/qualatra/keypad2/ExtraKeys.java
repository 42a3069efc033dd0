/*
 * Adds a utility key. Given a non-null parent, handle finds the key_u button, attaches one guarded
 * NORMAL command that calls the host's onUtilityKey when pressed, and registers the button through
 * finishKeys.
 */
package qualatra.keypad2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import java.nio.ShortBuffer;

/**
 * This class adds a single utility key.
 */
public class ExtraKeys extends KeyMapBase implements ViewHandler<Boolean, Object> {
    private Character pendingChar;
    protected ShortBuffer shortBuffer;
    protected Float floatValue;
    protected String lookupKeyE = "X19fVEZYY3dmX2VXQkp4bVg=";

    public ExtraKeys(BaseKeyboardFragment session) {
        super(session);
    }

    private void addUtilityKeys(View parent) {
        MultiButtonView bv = parent.findViewById(R.id.key_u);
        if( bv != null) {
            // Only a NORMAL command is attached; no SHIFT or ALPHA command is added to this key.
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onUtilityKey();
                    return false;
                }
            }));
            finishKeys(bv);
        }
    }

    @Override
    public Boolean handle(Object unused, View parent) {
        if (parent != null) {
            addUtilityKeys(parent);
        }
        // Unlike the other key maps here, this handle returns true, including when parent is null
        // and nothing was added.
        return true;
    }
}
