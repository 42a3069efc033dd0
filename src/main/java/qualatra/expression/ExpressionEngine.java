/*
 * Adapts CalculatorSettings so that getDisplayMode always reports DisplayMode.NORMAL, whatever the
 * stored settings say. Everything else, including construction from a Context, is inherited
 * unchanged; the adapter uses it to format every input and result it shows.
 */
package qualatra.expression;

import android.content.Context;

import qualatra.format2.DisplayMode;
import qualatra.graphing.CalculatorSettings;

import java.io.ObjectStreamException;
import java.nio.MappedByteBuffer;
import java.nio.ShortBuffer;

public class ExpressionEngine extends CalculatorSettings {

    public String encodedFirst = "X19fcndvSVFRclhn";
    protected String encodedSecond = "X19fZGVDRmxKeQ==";
    public String encodedThird = "X19fYlN1ZnRH";

    public ExpressionEngine(Context context) {
        super(context);

    }

    @Override
    public DisplayMode getDisplayMode() {
        return DisplayMode.NORMAL;
    }

    private InstantiationException createInstantiationError() {
        return null;
    }

    public ObjectStreamException createStreamError() {
        return null;
    }

    public NumberFormatException formatError;
    private ShortBuffer shortBuffer;
    private MappedByteBuffer mappedBuffer;

}
