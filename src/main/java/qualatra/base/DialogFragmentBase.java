package qualatra.base;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the app's dialog fragments.
 */
public abstract class DialogFragmentBase extends DialogFragment {
}
