/*
 * Builds the action a menu button runs from the text stored for that button. createCommand maps a
 * button id to a string resource id and reads the stored text through the settings lookup.
 * buildCommand then compares that text with the localized command names from the context and wraps
 * the matching action in a NORMAL ButtonDescriptor. Every handler reaches its KeyboardHost through
 * unwrap.
 */
package qualatra.menu;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import qualatra.multibutton.ButtonDescriptor;
import qualatra.multibutton.ButtonMode;
import qualatra.functional.ViewHandler;
import qualatra.graphing.CalculatorSettings;
import qualatra.keyboard.BaseKeyboardFragment;
import qualatra.keyboard.KeyboardHost;

import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.util.HashMap;

public class CommandMenu {

    private Context context;

    public StringBuffer createBuffer() {
        return null;
    }

    /**
     * Example: for R.id.bases the lookup key is R.string.more_base. If the text read for it equals
     * the PRHEX name, the result is a handler that runs executePrHex.
     */
    public ButtonDescriptor createCommand(int integer) {
        Integer num = idMap.get(integer);
        if (num != null) {
            return buildCommand(stringLookup.getStringByResId(num, ""));
        }
        return null;
    }

    /**
     * The string must not be null, because equals is called on it. Branches are tried in order and
     * the first equal name wins, so if two resources have the same text the earlier branch is
     * chosen. The comparison is exact and case-sensitive against names read from the context,
     * which are localized.
     */
    private ButtonDescriptor buildCommand(String string) {
        if (string.equals(context.getString(R.string.more_r1_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                        @Override
                        public Boolean handle(KeyboardHost host, View view) {
                            // Toggle handlers return whatever Boolean the host returns, so the
                            // host's answer, even null, passes straight to the caller.
                            return unwrap(host).toggleR1Mode();
                        }
                    });
        } else if (string.equals(context.getString(R.string.more_shift_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // toggleShiftMode returns nothing; the shift toggle reports "not handled".
                    unwrap(host).toggleShiftMode();
                    return Boolean.FALSE;
                }
            });
        } else if (string.equals(context.getString(R.string.more_matrix_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return unwrap(host).toggleMatrixMode();
                }
            });
        } else if (string.equals(context.getString(R.string.more_degrees_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return unwrap(host).toggleDegreesMode();
                }
            });
        } else if (string.equals(context.getString(R.string.more_i_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return unwrap(host).toggleIMode();
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRHEX))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    // executePrHex, like the other execute actions, clearList and kill, runs only
                    // for its effect on the host; the handler's result is fixed at FALSE.
                    unwrap(host).executePrHex();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRA))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).executePrA();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRS))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).executePrS();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRMEM))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).executePrMem();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRUSR))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).executePrUsr();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.PRB))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).executePrB();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.clrlist))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).clearList();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.kill))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    unwrap(host).kill();
                    return Boolean.FALSE;
                }
            });
        }
        else if (string.equals(context.getString(R.string.more_list_mode))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return unwrap(host).toggleListMode();
                }
            });
        }
        else if (string.equals(context.getString(R.string.round))) {
            return new ButtonDescriptor(ButtonMode.NORMAL, new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View view) {
                    return unwrap(host).toggleRound();
                }
            });
        }

        // Reached when the text equals none of the names above; createCommand then returns null as
        // well.
        return null;
    }

    /**
     * Returns the host unchanged. It is the single path every handler in buildCommand uses to
     * reach the host, and because it is public and non-final a subclass can override it to
     * redirect all commands at once.
     */
    public KeyboardHost unwrap(KeyboardHost host) {
        return host;
    }

    public IllegalStateException state;

    protected Thread worker;
    private String encodedTag = "X19fbmdSX08=";
    private UnknownError failure;
    /**
     * Created in the constructor from the fragment's context; createCommand reads each button's
     * stored command text through it.
     */
    private CalculatorSettings stringLookup;


    // Maps a button id to the setting that holds the command chosen for it.
    private HashMap<Integer,Integer> idMap;

    public DataOutputStream output;
    public ObjectInputStream getInput() {
        return null;
    }

    /**
     * Lint's UseSparseArrays warning is silenced because integer keys are kept in a HashMap.
     */
    @SuppressLint("UseSparseArrays")
    public CommandMenu(BaseKeyboardFragment baseKeyboardFragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // object must be built only while the fragment has a context.
        stringLookup = new CalculatorSettings(baseKeyboardFragment.requireContext());
        context = baseKeyboardFragment.requireContext();
        // Only five ids are mapped. Each key is a view id and each value is the string resource id
        // used to look up that button's stored command text. Any other id, such as setblank, makes
        // createCommand return null.
        idMap = new HashMap<>();
        idMap.put(R.id.modes,R.string.more_modes);
        idMap.put(R.id.bases,R.string.more_base);
        idMap.put(R.id.commands,R.string.more_commands);
        idMap.put(R.id.memory,R.string.more_memory);
        idMap.put(R.id.matrix,R.string.more_matrix);
    }

    public Runtime currentRuntime() {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }
}
