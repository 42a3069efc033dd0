/*
 * Shows the base-N screen's display: it inflates its layout and adds a text line with the current
 * base and bit width. setStatusText updates that line, onSaveInstanceState stores its text under
 * "base_info", and onViewCreated restores it or builds a default from the settings' bit width.
 * refreshDisplay passes the settings' base to the cursor view after the superclass refresh, and
 * onResume gives that view focus.
 */
package qualatra.basen;

import free.scientific.calculator.t36.ti36.pro.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display2.ComputeDisplayFragment;
import qualatra.radix.BaseConverter;
import qualatra.radix.NumberBase;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public class BaseNDisplayFragment extends ComputeDisplayFragment {

    protected Math mathHelper;

    public NoSuchFieldException pendingError;
    public String encodedKeyA = "X19fWWRJYXNCV2tkc0V1Rw==";
    private Process process;
    private File cacheFile;

    private TextView baseInfoView;
    public static final String TAG = "BaseNDisplayFragment";

    protected String encodedKeyB = "X19fQlZCQUVOS3dQdg==";

    private String encodedKeyC = "X19fSF92QlNuQUhNVg==";


    public InputStream getStream() {
        return null;
    }


    public OutputStreamWriter getWriter() {
        return null;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static BaseNDisplayFragment newInstance() {
        Bundle args = new Bundle();
        BaseNDisplayFragment fragment = new BaseNDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_n_display, container, false);
    }

    @Override
    public boolean setupMainDisplay() {
        return false;
    }

    @Override
    public String getResultKey() {
        // Saving key for the result, distinct from the expression key below.
        return "base_display_result.class";
    }

    public CloneNotSupportedException getError() {
        return null;
    }

    @Override
    public String getExpressionKey() {
        return "base_display_expression.class";
    }


    @Override
    public void setStatusText(String text) {
        // baseInfoView is assigned only in onViewCreated, so earlier status updates are dropped.
        if (baseInfoView != null) {
            baseInfoView.setText(text);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Save the current condition
        super.onSaveInstanceState(outState);
        // Store the info
        if (baseInfoView != null) {
            // Saves the text as shown, so onViewCreated restores exactly what was on screen.
            outState.putString("base_info", baseInfoView.getText().toString());
        }
    }

    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        // The cursor view shows the base kept in the settings, not the base in the keyboard
        // fragment.
        if (this.cursorView != null) {
            this.cursorView.setBase(settings.getBase());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The instanceof check also skips a null cursor view.
        if (this.cursorView instanceof View) {
            ((View) this.cursorView).requestFocus();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.baseInfoView = (TextView) view.findViewById(R.id.base_info_view_0151);

        // Without saved text, shows e.g. "DECIMAL - 32 bits" when getBits gives 32, until reset
        // writes the keyboard's own status format.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            baseInfoView.setText(savedInstanceState.getString("base_info"));
        } else {
            final BaseConverter.BitWidth bitSize = settings.getBitWidth();
            baseInfoView.setText(NumberBase.DECIMAL.name() + " - " + bitSize.getBits() + " bits");
        }
    }

    public Double getOperand() {
        return null;
    }
}
