/*
 * Binds commands to eight keyboard buttons found under a root view. Each button that exists gets a
 * NORMAL-mode command that forwards the click to one KeyboardHost method and returns that method's
 * Boolean. Copy and Paste use a plain ButtonDescriptor. The other six are wrapped in
 * GuardedCommand, which checks the device's unlock state at click time before running the action.
 * finishKeys from KeyMapBase runs on each button right after its NORMAL command is added. Four
 * buttons then receive a SHIFT-mode command, so at finishKeys time each button holds only its
 * NORMAL command.
 */
package qualatra.keypad2;

import android.view.View;

import qualatra.functional.ViewHandler;
import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.multibutton.MultiButtonView;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import free.scientific.calculator.t36.ti36.pro.R;

public class ButtonModeBinder extends KeyMapBase implements ViewHandler<Object, Object> {
    private ClassNotFoundException pendingError;
    public StackOverflowError pendingOverflow;
    private IllegalMonitorStateException pendingMonitorError;
    public Class pendingClass;

    /**
     * The fragment goes to KeyMapBase, which supplies finishKeys.
     */
    public ButtonModeBinder(BaseKeyboardFragment hostFragment) {
        super(hostFragment);
    }

    /**
     * The state argument is ignored. The boolean results are boxed into the Object return type.
     */
    @Override
    public Object handle(Object state, View rootView) {
        // A null root binds nothing and reports false. Otherwise the method always ends by
        // returning true, even if no buttons were found.
        if (rootView == null) {
            return false;
        }
        // Entries pair with handlers by position. For example, index 2, R.id._undo, is bound to
        // the handler at handlers[2], which calls onUndo. Reordering one array without the other
        // binds the wrong action.
        int[] buttonIds = {
                R.id.btnCopy,
                R.id.btnPaste,
                R.id._undo,
                R.id.btnEx,
                R.id.btnShift_SEEs,
                R.id.btnCoordMode,
                R.id.btnAng,
                R.id.btnMat};
        // Handlers
        ViewHandler[] handlers = new ViewHandler[]{
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        // Whatever onCopy returns becomes the command's result.
                        return host.onCopy();

                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onPaste();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onUndo();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onEx();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onSees();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onCoordMode();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onAng();
                    }
                },
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost host, View view) {
                        return host.onMat();
                    }
                },
        };
        // The bound 7 is fixed to the eight entries above. Adding a button means extending both
        // arrays and this bound, or the extra entry is never bound.
        for (int i = 0; i <= 7; i++) {
            // A missing id yields null and that slot is skipped. A view with the id that is not a
            // MultiButtonView would throw ClassCastException here.
            MultiButtonView mb = (MultiButtonView) rootView.findViewById(buttonIds[i]);
            if(mb != null) {
                // Copy and Paste get an ungated ButtonDescriptor, so they run without the unlock
                // check.
                if(buttonIds[i] == R.id.btnCopy || buttonIds[i] == R.id.btnPaste) {
                    mb.addCommands(new ButtonDescriptor(ButtonMode.NORMAL, handlers[i]));
                } else {
                    mb.addCommands(new GuardedCommand(ButtonMode.NORMAL, handlers[i]));
                }
                // finishKeys sees the button with only its NORMAL command attached, since the
                // SHIFT commands are added after the loop.
                finishKeys(mb);
            }
        }
        // The shifted SEEs action is gated like its NORMAL action.
        MultiButtonView mb = (MultiButtonView) rootView.findViewById(R.id.btnShift_SEEs);
        if(mb != null) {
            mb.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onSeesShift();
                    // Returns false whatever onSeesShift does, unlike the Ang and Mat shift
                    // commands, which pass the host's result through.
                    return false;
                }
            }));
        }
        // btnCoordMode is looked up again here; its NORMAL command was attached in the loop above.
        mb = (MultiButtonView) rootView.findViewById(R.id.btnCoordMode);
        if(mb != null) {
            mb.addCommands(new GuardedCommand(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    host.onCoordModeShift();
                    return false;
                }
            }));
        }
        mb = (MultiButtonView) rootView.findViewById(R.id.btnAng);
        if(mb != null) {
            // The shifted Ang action uses a plain ButtonDescriptor, so it runs without the unlock
            // check, while Ang's NORMAL action is gated.
            mb.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onAngShift();
                }
            }));
        }
        mb = (MultiButtonView) rootView.findViewById(R.id.btnMat);
        if(mb != null) {
            // The shifted Mat action is ungated as well, and returns onMatShift's result directly.
            mb.addCommands(new ButtonDescriptor(ButtonMode.SHIFT, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return host.onMatShift();
                }
            }));
        }
        return true;
    }


}
