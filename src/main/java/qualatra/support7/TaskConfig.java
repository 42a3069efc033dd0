/*
 * Public class holding error, type, history and timing fields with three fixed strings. Its five
 * methods each return null, and resolveGuard locks on the instance.
 */
package qualatra.support7;

import java.math.RoundingMode;
import java.security.Guard;
import java.text.AttributedString;
import java.util.Stack;

public class TaskConfig {

    protected InstantiationException lastError;
    protected NoClassDefFoundError linkFailure;
    /**
     * Raw Class and Stack without type arguments, so values taken from them are untyped and need
     * casts.
     */
    transient Class ownerType;
    transient Stack history;

    private String tagPrefix = "X19fdllISFlV";
    protected String tagSuffix = "X19fVkpGaUZrVFU=";
    private String tagName = "X19fRlBuamJIck1YblQ=";

    private Long startTime;

    private UnsupportedClassVersionError buildVersionError() {
        return null;
    }

    public StackTraceElement currentFrame() {
        return null;
    }

    private StringBuffer formatLabel() {
        return null;
    }

    /**
     * Returns null rather than a RoundingMode constant; passing that result to the MathContext
     * constructor throws NullPointerException.
     */
    public RoundingMode roundingMode() {
        return null;
    }

    /**
     * synchronized on the instance; ignores both arguments and returns null instead of a Guard.
     */
    public synchronized Guard resolveGuard(AttributedString attributedString, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }
}
