/*
 * Wires the logic, comparison and boolean-constant keys. handle finds six buttons under the parent
 * view and gives each a NORMAL command plus a SHIFT command and, for four of them, an ALPHA
 * command, all built by the session's factory methods. Each found button is then registered
 * through finishKeys, so the alpha helper is applied before registration. Buttons absent from the
 * layout are skipped, and handle returns false in every case.
 */
package qualatra.keypad2;

import free.scientific.calculator.t36.ti36.pro.R;

import android.view.View;

import qualatra.expr5.ConstantFactory;
import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.operator.OperatorFactory;

/**
 * Add constants and related functions.
 */
public class ConstantKeys extends KeyMapBase implements ViewHandler<Boolean, Object> {

    public ConstantKeys(BaseKeyboardFragment session) {
        super(session);
    }

    @Override
    public Boolean handle(Object unused, View parent) {
        if (parent == null) return false;

        // The explicit cast throws ClassCastException if the id names a view that is not a
        // MultiButtonView; an id with no view gives null and skips the block.
        MultiButtonView bv = (MultiButtonView) parent.findViewById(R.id.key_and);
        if( bv != null) {
            // The NORMAL logic operator goes through createValueAction, while the SHIFT and ALPHA
            // comparison operators on the same key go through createValueCopyAction.
            bv.addCommands(session.createValueAction(ButtonMode.NORMAL, OperatorFactory.andOperator(), true));
            bv.addCommands(session.createValueCopyAction(ButtonMode.SHIFT, OperatorFactory.lessThanOperator(), true));
            bv.addCommands(session.createValueCopyAction(ButtonMode.ALPHA, OperatorFactory.lessOrEqualOperator(), true));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_or);
        if( bv != null) {
            bv.addCommands(session.createValueAction(ButtonMode.NORMAL, OperatorFactory.orOperator(), true));
            bv.addCommands(session.createValueCopyAction(ButtonMode.SHIFT, OperatorFactory.greaterOperator(), true));
            bv.addCommands(session.createValueCopyAction(ButtonMode.ALPHA, OperatorFactory.greaterOrEqualOperator(), true));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_xor);
        if( bv != null) {
            bv.addCommands(session.createValueAction(ButtonMode.NORMAL, OperatorFactory.xorOperator(), true));
            // This equality command is the only action in the file built with a false final flag;
            // every other action here passes true.
            bv.addCommands(session.createValueCopyAction(ButtonMode.SHIFT, OperatorFactory.equalOperator(), false));
            bv.addCommands(session.createValueCopyAction(ButtonMode.ALPHA, OperatorFactory.notEqualOperator(), true));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_not);
        if( bv != null) {
            // List actions pass a function name with a null argument list.
            bv.addCommands(session.createListAction(ButtonMode.NORMAL, "Not", null, true));
            bv.addCommands(session.createListAction(ButtonMode.SHIFT, "Max", null, true));
            bv.addCommands(session.createListAction(ButtonMode.ALPHA, "Min", null, true));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_true);
        if( bv != null) {
            // The true and false keys get only NORMAL and SHIFT commands, with no ALPHA command.
            bv.addCommands(session.createValueCopyAction(ButtonMode.NORMAL, ConstantFactory.trueConstant(), true));
            bv.addCommands(session.createListAction(ButtonMode.SHIFT, "Positive", null, true));
            finishKeys(bv);
        }
        bv = (MultiButtonView) parent.findViewById(R.id.key_false);
        if( bv != null) {
            bv.addCommands(session.createValueCopyAction(ButtonMode.NORMAL, ConstantFactory.falseConstant(), true));
            bv.addCommands(session.createListAction(ButtonMode.SHIFT, "Negative", null, true));
            finishKeys(bv);
        }
        return false;
    }
}
