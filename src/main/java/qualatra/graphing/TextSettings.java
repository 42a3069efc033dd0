/*
 * Package-private set of text and display options that GraphSettings combines;
 * DefaultGraphSettings returns constants and ignores setText and setWordSize.
 */
package qualatra.graphing;

import android.graphics.Typeface;
import qualatra.formula.DisplayFlag;

interface TextSettings {
    boolean isNullable();

    int getWordSize();

    boolean isEnabled();

    void setText(String text);

    DisplayFlag getVariableStyle();

    void setWordSize(int i);

    Typeface getTypeface();

    String getDivideSymbol();

    String getMultiplySymbol();

    boolean isLocked();
}
