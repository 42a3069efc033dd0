/*
 * Dims the labels of a MultiButtonView's modes that carry a GuardedCommand, but only while the
 * device is not unlocked. applyAlphaForButton starts with one flag per mode (NORMAL, SHIFT, ALPHA)
 * set to true and clears the flag of each mode that holds a guarded command. It then walks one of
 * two layouts. If the button is itself a ViewGroup, it walks the button's children. If not, the
 * shift and alt labels sit in the previous group of the grandparent, at the same index as the
 * button. A set flag gives FULL_ALPHA, a cleared one DIM_ALPHA.
 */
package qualatra.keypad2;

import android.view.View;
import android.view.ViewGroup;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.MultiButtonView;
import qualatra.device.DeviceUtils;

import free.scientific.calculator.t36.ti36.pro.view.calcbutton.CommandAutofitTextView;

import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.FloatBuffer;
import java.util.List;

public class KeypadAlphaHelper {

    /**
     * These alphas are static and not final, so both helpers use whatever values they hold when
     * called.
     */
    static float DIM_ALPHA = 0.5f;
    static float FULL_ALPHA = 1.0f;

    public String labelE = "X19fVlhKcU1wa05R";

    private String labelF = "X19faFZqSE55cHl2TUhVTGI=";
    private PrintStream printStream;
    protected ClassCircularityError classCircularity;
    public RandomAccessFile accessFile;
    protected String labelG = "X19fRmpWRFBHSHZ4Q09kdw==";
    protected Short shortHolder;

    private MathContext mathContext() {
        return null;
    }

    /**
     * Expects a ViewGroup whose first child holds the SHIFT label: either a
     * CommandAutofitTextView, or a group with the alt character and an alt sublabel. The children
     * after the first show the NORMAL label.
     */
    private static void applyAlphaToChildren(View child,
                                             boolean normalPressed,
                                             boolean shiftPressed,
                                             boolean altPressed) {
        ViewGroup vg=(ViewGroup)child;
        // Two or more children means the first child is a label slot. With exactly one child, only
        // the group itself is dimmed.
        if(vg.getChildCount() > 1){
            View firstChild = vg.getChildAt(0);
            if(firstChild instanceof CommandAutofitTextView){
                //simple case - applying alpha to the main button char value
                firstChild.setAlpha((shiftPressed ? FULL_ALPHA : DIM_ALPHA));
            } else if(firstChild instanceof ViewGroup){
                //assume we have altChar text view + sublabel
                ViewGroup altChild=(ViewGroup)firstChild;
                // An empty label group is left alone. A group with one child sets only the shift
                // character.
                if(altChild.getChildCount() > 0) {
                    View altCharTextView = altChild.getChildAt(0);
                    altCharTextView.setAlpha((shiftPressed ? FULL_ALPHA : DIM_ALPHA));
                    if(altChild.getChildCount() > 1) {
                        View altLabelTextView = altChild.getChildAt(1);
                        altLabelTextView.setAlpha((altPressed ? FULL_ALPHA : DIM_ALPHA));
                    }
                }
            }

        } else if(vg.getChildCount()==1){
            //single item to update
            child.setAlpha(normalPressed ? FULL_ALPHA : DIM_ALPHA);
            // Returning here stops the loop and the FULL_ALPHA reset below from undoing the alpha
            // just set on the group.
            return;
        }
        // A parent's alpha also scales its children's drawing. So the NORMAL mode's alpha goes on
        // the children after the first, and the group itself stays at full alpha.
        for (int i = 1; i < vg.getChildCount(); i++) {
            vg.getChildAt(i).setAlpha(normalPressed ? FULL_ALPHA : DIM_ALPHA);
        }
        // With zero children, the loop does nothing and only this reset runs.
        child.setAlpha(FULL_ALPHA);
    }

    /**
     * Used when the button is a plain view inside a row group. Its shift and alt labels are the
     * view at the same index in the group just before the row in the grandparent.
     */
    private static void applyAlphaToSiblings(View child,
                                             boolean normalPressed,
                                             boolean shiftPressed,
                                             boolean altPressed) {
        ViewGroup vg=(ViewGroup)(child.getParent());
        // With fewer than three children, the method returns before changing any alpha, not even
        // the button's own NORMAL alpha.
        if(vg.getChildCount() <= 2) {
            //can only compute alphas when have at least 3 slots
            return;
        }

        // get grandparent
        ViewGroup grandparent = (ViewGroup) vg.getParent();

        // Example: if the row is the grandparent's child at index 2, the label group is the child
        // at index 1.
        int ppIndex = grandparent.indexOfChild(vg);


        // If the row is the grandparent's first child, index -1 is out of range and getChildAt
        // returns null. The label steps are then skipped, and only the button's own alpha is set.
        View siblingButtonGroup = grandparent.getChildAt(ppIndex - 1);

        // get child at same index
        int indexOfMe = vg.indexOfChild(child);

        View siblingButtonTextView = null;
        if(siblingButtonGroup instanceof  ViewGroup){
            // If the label group has fewer children than indexOfMe + 1, this is null and no label
            // is changed.
            siblingButtonTextView = ((ViewGroup) siblingButtonGroup).getChildAt(indexOfMe);
        }

        if(siblingButtonTextView instanceof CommandAutofitTextView){
            //simple case - applying alpha to the main button char value
            siblingButtonTextView.setAlpha((shiftPressed ? FULL_ALPHA : DIM_ALPHA));
        } else if(siblingButtonTextView instanceof ViewGroup){
            //assume we have altChar text view + sublabel
            ViewGroup altChild=(ViewGroup)siblingButtonTextView;
            if(altChild.getChildCount() > 0) {
                View altCharTextView = altChild.getChildAt(0);
                altCharTextView.setAlpha((shiftPressed ? FULL_ALPHA : DIM_ALPHA));
                if(altChild.getChildCount() > 1) {
                    View altLabelTextView = altChild.getChildAt(1);
                    altLabelTextView.setAlpha((altPressed ? FULL_ALPHA : DIM_ALPHA));
                }
            }
        }
        // The button's own view carries the NORMAL label, so it follows the NORMAL flag.
        child.setAlpha(normalPressed ? FULL_ALPHA : DIM_ALPHA);

    }

    /** dims the labels of the modes that carry a GuardedCommand **/
    public static void applyAlphaForButton(final MultiButtonView mb) {
        // A MultiButtonView that is not an Android View has no context and is left unchanged.
        if(!(mb instanceof View)) return;
        // no dimming once unlocked
        if(DeviceUtils.isUnlocked(((View)mb).getContext())) return;

        // true means the mode stays at full alpha. Example: btnAng has a guarded NORMAL command
        // and a plain SHIFT command. That clears only normalPressed, so its main label drops to
        // 0.5 and its shift label stays at 1.0.
        boolean normalPressed = true;
        boolean shiftPressed = true;
        boolean altPressed = true;

        final List<ButtonDescriptor> mbd = mb.getCommands();
        for(ButtonDescriptor md : mbd){
           if(md instanceof GuardedCommand) {
                final GuardedCommand gd = (GuardedCommand) md;
                // Only ALPHA, NORMAL and SHIFT clear a flag. Several guarded commands for the same
                // mode just clear the same flag again.
                switch (gd.getMode()) {
                    case ALPHA:
                        altPressed = false;
                        break;
                    case NORMAL:
                        normalPressed = false;
                        break;
                    case SHIFT:
                        shiftPressed = false;
                        break;
                }
            }

        }
        View v = (View) mb;
        // The cast to View is safe after the check at the top, so the only remaining choice is
        // which layout walk to use.
        boolean isGroup = mb instanceof ViewGroup;
        if(isGroup) {
            applyAlphaToChildren(v, normalPressed, shiftPressed, altPressed);
        } else {
            applyAlphaToSiblings(v, normalPressed, shiftPressed, altPressed);
        }

    }

    public FloatBuffer floatBuffer() {
        return null;
    }

    public java.io.SequenceInputStream sequenceStream() {
        return null;
    }

    public IllegalAccessException illegalAccess() {
        return null;
    }
}
