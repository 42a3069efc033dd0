/*
 * Installs the vector and matrix keys. handle takes the keyboard fragment as its first argument
 * and builds every value, list, int and int-pair action through it, while registration still goes
 * through the session held by KeyMapBase. It looks up sixteen buttons under the parent view, skips
 * any that are missing, and attaches NORMAL and often SHIFT commands. Some buttons go through
 * finishKeys, which applies the alpha helper first, and others go through plain addKeys. handle
 * returns false in every case.
 */
package qualatra.keypad2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.operator.ExtraOperators;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Collections;

/**
 * Add vector and matrix keys.
 */
public class VectorMatrixKeys extends KeyMapBase implements ViewHandler<Boolean, BaseKeyboardFragment> {
    protected Byte sizeTag;
    private CharSequence label;
    protected ByteArrayInputStream byteSource;

    public VectorMatrixKeys(BaseKeyboardFragment session) {
        super(session);
    }

    public FileNotFoundException missingFile() {
        return null;
    }

    public ClassCastException castFailure() {
        return null;
    }

    @Override
    public Boolean handle(BaseKeyboardFragment keyboard, View parent) {
        // The null check covers only parent. keyboard is dereferenced as soon as any button is
        // found, so it must not be null when the layout holds one of these keys.
        if (parent == null) return false;

        MultiButtonView bv = parent.findViewById(R.id.key_dot3);
        if( bv != null) {
            bv.addCommands(keyboard.createValueCopyAction(ButtonMode.NORMAL, ExtraOperators.dotProductOperator(), false));
            // List actions in this file pass argument-name lists, such as v1 and v2 here or a
            // single name through Collections.singletonList, where the other key maps pass null.
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "Projection", Arrays.asList("v1", "v2"), true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_cross);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Cross", Arrays.asList("v1", "v2"), false));
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "Norm", Collections.singletonList("vector"), false));
            // cross, cos, ln, tr, det, npr and inv register through addKeys, so
            // applyAlphaForButton is not applied to them; the remaining buttons use finishKeys.
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_cos);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "VectorAngle", Arrays.asList("v1", "v2"), false));
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "Normalize", Collections.singletonList("vtc"), false));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_ln);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "EuclideanDistance", Arrays.asList("v1", "v2"), false));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_sq);
        if( bv != null) {
            // The integers are passed straight to createIntAction and createIntPairAction. For
            // example, key_sq gives 2 on NORMAL and the pair 1, 1 on SHIFT, and key_x2 gives 3 and
            // the pair 3, 1.
            bv.addCommands(keyboard.createIntAction(ButtonMode.NORMAL, 2, true));
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 1, 1, true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_x2);
        if( bv != null) {
            bv.addCommands(keyboard.createIntAction(ButtonMode.NORMAL, 3, true));
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 3, 1, true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_brr);
        if( bv != null) {
            // The pair 3, 1 here repeats key_x2's SHIFT pair. Across brr, mr and srr, the first
            // number stays 3 on NORMAL and 2 on SHIFT, while the second number runs 1, 2, 3.
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.NORMAL, 3, 1, true));
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 2, 1, true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_mr);
        if( bv != null) {
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.NORMAL, 3, 2, true));
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 2, 2, true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_srr);
        if( bv != null) {
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.NORMAL, 3, 3, true));
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 2, 3, true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_brt);
        if( bv != null) {
            // Here SHIFT is added before NORMAL. The NORMAL press is a GuardedCommand that returns
            // the host's onMatrixNormalKey result, and the SHIFT pair is 4, 4.
            bv.addCommands(keyboard.createIntPairAction(ButtonMode.SHIFT, 4, 4, true));
            bv.addCommands(new GuardedCommand(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onMatrixNormalKey();
                }
            }));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_tr);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Tr", Collections.singletonList("matrix"), false));
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "Transpose", Collections.singletonList("matrix"), false));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_det);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Det", Collections.singletonList("matrix"), false));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_npr);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "MatrixPower", Arrays.asList("matrix", "exp"), false));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_inv);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Inverse", Collections.singletonList("matrix"), false));
            // Only the SHIFT rank action on this key carries a true flag, so the key mixes flags
            // while still being registered with addKeys.
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "MatrixRank", Collections.singletonList("matrix"), true));
            addKeys(bv);
        }
        bv = parent.findViewById(R.id.key_mpl);
        if( bv != null) {
            // mpl and len pair Eigenvalues with RowReduce and Eigenvectors with DiagonalMatrix;
            // all four actions use a true flag.
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Eigenvalues", Collections.singletonList("matrix"), true));
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "RowReduce", Collections.singletonList("matrix"), true));
            finishKeys(bv);
        }
        bv = parent.findViewById(R.id.key_len);
        if( bv != null) {
            bv.addCommands(keyboard.createListAction(ButtonMode.NORMAL, "Eigenvectors", Collections.singletonList("matrix"), true));
            bv.addCommands(keyboard.createListAction(ButtonMode.SHIFT, "DiagonalMatrix", Collections.singletonList("list"), true));
            finishKeys(bv);
        }
        return false;
    }
}
