package qualatra.support4;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} whose callbacks do nothing, for listeners that need only some of them.
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
