/*
 * Package-private abstract base holding three string constants, two exception fields and a
 * MathJaxFragment reference, plus methods that each return null regardless of their arguments.
 * Nothing links the fields to the methods, so no call order matters.
 */
package qualatra.angle;

import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FilterWriter;
import java.io.ObjectStreamException;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.security.AlgorithmParametersSpi;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.Permission;
import java.time.ZoneId;

abstract class AbstractConfigBase {
    private String tag = "X19fR29WRm9ld0hC";
    protected String nameTag = "X19fY2dGdGZSQg==";
    public String label = "X19fZkVPZF8=";


    private KeyException keyError;

    protected UTFDataFormatException utfError;

    /**
     * Public and never assigned here, so it stays null until a subclass or caller sets it.
     */
    public MathJaxFragment holder;

    public AbstractConfigBase() {}

    public static IllegalAccessException accessError(FilterWriter writer, ExceptionInInitializerError initializerError,
            Double value, AbstractMethodError methodError) {
        return null;
    }

    private CharConversionException conversionError() {
        return null;
    }

    public ObjectStreamException streamError() {
        return null;
    }

    public BufferedInputStream input() {
        return null;
    }

    public BufferedInputStream bufferedInput() {
        return null;
    }

    /**
     * Declared strictfp, which only governs floating-point arithmetic and has no effect on a body
     * that just returns null.
     */
    public strictfp AlgorithmParametersSpi parametersSpi(Permission permission) {
        return null;
    }

    public Exception exception(ZoneId zoneId, StringBufferInputStream stream, KeyStoreSpi keyStoreSpi) {
        return null;
    }
}
