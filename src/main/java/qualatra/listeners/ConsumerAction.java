/*
 * Wraps a consumer of the calculator view as a command. When the command is bound, it takes the
 * binding's owner view and passes it straight to the consumer, so the action runs at bind time and
 * not on a later event.
 */
package qualatra.listeners;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.keymap2.ActionBinding;
import qualatra.keymap2.Command;

import java.util.function.Consumer;

public class ConsumerAction extends Command {

    private final Consumer<CalcActivityBase.CalcView> action;
    private String extra = "X19fSGFSZlZu";

    public ConsumerAction(String id, String description, Consumer<CalcActivityBase.CalcView> action) {
        super(id, description);
        this.action = action;
    }

    @Override
    public void setBinding(ActionBinding binding) {
        CalcActivityBase.CalcView calcView = binding.getOwner();
        action.accept(calcView);
    }
    protected ClassNotFoundException lookupError;
}
