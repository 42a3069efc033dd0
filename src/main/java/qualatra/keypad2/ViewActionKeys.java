/*
 * Registers eight buttons whose only command is a NORMAL ButtonDescriptor that hands the pressed
 * View to a matching KeyboardHost method, so the host can act on the exact view that was touched.
 * handle looks each id up under the parent view, skips those missing from the layout, and
 * registers found buttons through addKeys alone, so KeypadAlphaHelper is never applied here. Some
 * handlers return the host's Boolean result, and the rest return false after the call. handle
 * itself returns false.
 */
package qualatra.keypad2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import java.math.BigDecimal;
import java.nio.DoubleBuffer;

/**
 * Keys that pass the pressed view on to the host.
 */
public class ViewActionKeys extends KeyMapBase implements ViewHandler<Boolean, Object> {
    private VerifyError verifyFailure;
    private DoubleBuffer doubleBuffer;
    public CloneNotSupportedException cloneFailure;
    public BigDecimal precisionValue;
    public String lookupKeyF = "X19fWGxEb2RVcmt2";
    protected String lookupKeyG = "X19faVNlWUluX1dwcFN4";
    protected String lookupKeyH = "X19fSUp4VHB3aWhVTEt4ZQ==";

    public ViewActionKeys(BaseKeyboardFragment session) {
        super(session);
    }

    @Override
    public Boolean handle(Object unused, View parent) {
        if (parent == null) return false;

        // Explicit casts throw ClassCastException if an id resolves to a view that is not a
        // MultiButtonView.
        MultiButtonView bv = (MultiButtonView) parent.findViewById(R.id.key_jot);
        if( bv != null) {
            // The View given to each press handler is the one passed at press time, not parent;
            // parent is used only for the lookups here.
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // jot, _cuj and wuj return the host's result for the press; _cul, xin, yout,
                    // sin and zut call the host and then return false.
                    return host.onJotKey(view);
                }
            }));
            
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id._cuj);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onCujKey(view);
                }
            }));

            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id._cul);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onCulKey(view);
                    return false;
                }
            }));
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_wuj);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onWujKey(view);
                }
            }));
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_xin);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onXinKey(view);
                    return false;
                }
            }));
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_yout);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onYoutKey(view);
                    return false;
                }
            }));
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_sin);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>(){
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onSinKey(view);
                    return false;
                }
            }));
            addKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_zut);
        if( bv != null) {
            bv.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // Like the other handlers that end in return false, this press yields false
                    // regardless of what the host did.
                    host.onZutKey(view);
                    return false;
                }
            }));
            addKeys(bv);
        }
        // The result does not reflect whether any of the eight buttons were found.
        return false;
    }
}
