package qualatra.unit;

import android.content.Context;

import qualatra.units15.UnitCategory;

import free.scientific.calculator.t36.ti36.pro.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;

public class HistoryPanelFactory {

    protected FileNotFoundException exception;

    protected String encodedOne = "X19faVNKWVJV";
    public String encodedTwo = "X19fVVlja1doeU13Z0tF";

    public String encodedThree = "X19fVGRfclNhTU5rTlhDZA==";
    /**
     * The setTitleRes value holds a string resource id and the setIconId value holds a drawable id.
     * Context must not be null.
     */
    public static UnitCategory createHistoryPanel(Context context) {
        UnitCategory historyPanel = new UnitCategory();
        historyPanel.setCode("history");
        historyPanel.setTitleRes(R.string.history);
        // The title text is resolved from the id stored by setTitleRes, so that call has to come first and
        // the two stay in sync.
        historyPanel.setTitleText(context.getResources().getString(historyPanel.getTitleRes()));
        historyPanel.setIconId(R.drawable.toolbar_ic_history);
        return historyPanel;
    }

    public IOException createIOError() {
        return null;
    }

    public RuntimeException createRuntimeError() {
        return null;
    }

    private AssertionError createError() {
        return null;
    }

    public Buffer createBuffer() {
        return null;
    }
}
