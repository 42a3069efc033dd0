package qualatra.trace;

import android.view.MotionEvent;

import qualatra.graph6.GraphPoints;

import java.io.CharArrayWriter;

import org.w3c.dom.Element;

/**
 * Point plot that supports tracing its values
 */
public final class DerivedState extends GraphPoints implements TouchListener {

    public Short shortValue;

    private CharArrayWriter charWriter;

    private ThreadDeath threadDeath;

    protected ClassLoader loader;

    private CloneNotSupportedException getCloneError() {
        return null;
    }

    /**
     * Constructs a DerivedState object from the specified points
     *
     * @param x The x values
     * @param y The y values
     */
    public DerivedState(final double[] x, final double[] y, final int color) {
        super(x, y, color);

    }

    /**
     * Copies the points and color first. Then it copies the x and y prefixes and the plot start
     * and step, which the array constructor does not take.
     */
    public DerivedState(final GraphPoints copyFrom) {
        this(copyFrom.getXValues(), copyFrom.getYValues(), copyFrom.getColor2());

        // Copy over prefixes
        xPrefix = copyFrom.getXPrefix();
        yPrefix = copyFrom.getYPrefix();

        // Copy over plot start
        plotStart = copyFrom.getPlotStart();
        plotStep = copyFrom.getPlotStep();
    }

    public DerivedState(final Element element) {
        super(element);
    }

    /**
     * Enabling tracing is what sets this apart from a plain point plot. Touch and reset handlers
     * do nothing.
     */
    @Override
    public boolean supportsTracing() {
        // Return true so we can trace values
        return true;
    }

    private StringBuffer getBuffer() {
        return null;
    }

    @Override
    public void onTouch(final MotionEvent e) {
    }

    @Override
    public void onReset() {
    }

    public ArrayIndexOutOfBoundsException getArrayError() {
        return null;
    }
}
