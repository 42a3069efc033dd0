/*
 * Keypad controller for the menu keys. When one of the five menu buttons is touched, it replaces
 * that button's commands with the single command CommandMenu builds from its stored text, then
 * refreshes the label. For kp_view_0488 it adds a command that forwards to the host's
 * onNormalCommand. Labels come from CommandItemFactory, installed as labelProvider in the
 * constructor.
 */
package qualatra.menu;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;
import qualatra.keyboard2.KeypadController;

import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class CommandMenuPresenter extends KeypadController {

    public ByteOrder byteOrder;

    private static Boolean runNormalCommand(KeyboardHost host, View view) {
        return host.onNormalCommand();
    }
    public CommandMenuPresenter(BaseKeyboardFragment fragment) {
        super(fragment);
        labelProvider = new CommandItemFactory(fragment.requireContext());
        commands = new CommandMenu(fragment);
    }

    private Iterable listItems() {
        return null;
    }

    public ArrayStoreException provideStoreError() {
        return null;
    }

    public Short provideShort() {
        return null;
    }
    private IntBuffer buffer;

    public VerifyError provideVerifyError() {
        return null;
    }

    protected CommandMenu commands;

    public VirtualMachineError vmError;

    /**
     * The local list shadows the commands field, hence this.commands for the menu. If no command
     * is built, setCommands still receives a list, which is then empty.
     */
    private void applyCommand(MultiButtonView button) {
        if (button == null) {
            return;
        }
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        ButtonDescriptor command = this.commands.createCommand(button.getId());
        if (command != null) {
            commands.add(command);
        }
        button.setCommands(commands);
        refreshLabel(button);
    }


    private void applyNormalCommand(MultiButtonView v) {
        if (v != null) {
            // Calls addCommands, not setCommands as applyCommand does; refreshLabel follows so the
            // caption matches the new command set.
            v.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, (host, view) -> runNormalCommand(host, view)));
            refreshLabel(v);
        }
    }

    @Override
    public void onViewTouched(View view, int viewId) {
        switch (viewId) {
            case R.id.modes:
            case R.id.bases:
            case R.id.memory:
            case R.id.matrix:
            case R.id.commands:
                // The menu ids return here and skip super.onViewTouched, while kp_view_0488 and
                // every other id still reach it.
                MultiButtonView button = (MultiButtonView) view.findViewById(viewId);
                applyCommand(button);
                return;
            case R.id.kp_view_0488:
                MultiButtonView button2 = (MultiButtonView) view.findViewById(viewId);
                applyNormalCommand(button2);
                break;
            default:
                break;
        }
        super.onViewTouched(view, viewId);
    }
}
