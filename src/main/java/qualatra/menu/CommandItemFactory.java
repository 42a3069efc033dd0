/*
 * Supplies captions for the five menu buttons and the blank-category button. For each of the five
 * it reads a string through the settings store, parses it as HTML and wraps it in a ButtonLabel
 * whose second argument is false.
 */
package qualatra.menu;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.clipboard.HtmlUtil;
import qualatra.graphing.CalculatorSettings;
import qualatra.ui3.ButtonLabel;
import qualatra.ui3.LabelSource;

import java.io.BufferedOutputStream;
import java.io.RandomAccessFile;

public class CommandItemFactory implements LabelSource {
    public String encodedTitle = "X19fRVZVSEJRSw==";

    public CommandItemFactory(Context context) {
        resources = new CalculatorSettings(context);
    }
    public String encodedSummary = "X19fQ3hnTkVTeHBMV2FEQg==";

    @Override
    public ButtonLabel getLabel(int id) {
        // An id outside the six cases falls through and yields null, so callers must treat null as
        // "no label".
        switch (id) {
            case R.id.modes: {
                return new ButtonLabel(HtmlUtil.fromHtml(resources.getStringByResId(R.string.more_modes,"")), false);
            }
            case R.id.bases: {
                return new ButtonLabel(HtmlUtil.fromHtml(resources.getStringByResId(R.string.more_base,"")), false);
            }
            case R.id.memory: {
                return new ButtonLabel(HtmlUtil.fromHtml(resources.getStringByResId(R.string.more_memory,"")),  false);
            }
            case R.id.matrix: {
                return new ButtonLabel(HtmlUtil.fromHtml(resources.getStringByResId(R.string.more_matrix,"")), false);
            }
            case R.id.commands: {
                return new ButtonLabel(HtmlUtil.fromHtml(resources.getStringByResId(R.string.more_commands,"")), false);
            }
            // Unlike the other cases, this passes the string resource id itself to ButtonLabel
            // instead of looked-up HTML text.
            case R.id.setblank: {
                return new ButtonLabel( R.string.category_blank, false);
            }
        }
        return null;
    }

    /**
     * Assigned only in the constructor; every getLabel lookup goes through it with an empty string
     * as the second argument.
     */
    private CalculatorSettings resources;

    public RandomAccessFile openFile() {
        return null;
    }

    protected BufferedOutputStream output;
}
