/*
 * Draws a frequency histogram. (value, frequency) pairs, kept sorted by value, are summed into
 * fixed-width bins covering an x range, and each bin with a positive total becomes a filled,
 * outlined bar from y=0 to that total. computeBins serves both draw, which bins the view's range,
 * and adjustBounds, which bins the proposed range to find the tallest bar. The pairs and the bin
 * width (scale) round-trip through a "histogram" XML element, and MAX_BINS caps the bins per call.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import qualatra.common.Logger;
import qualatra.mathutil.ArrayUtils;
import qualatra.errors.BaseError;
import qualatra.trace.TouchListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Histogram extends GraphItem implements BoundsAdjuster {

    public static final String HISTOGRAM_TAG = "histogram";
    /**
     * Maximum number of bins of the histogram
     */
    public static int MAX_BINS = 150;
    private static final String SEPARATOR = ";";
    private static final String VALUE_KEY = "value";
    private static final String FREQ_KEY = "freq";
    /**
     * Recreated by setPaintColor. draw switches its style and alpha for each bar, and getColor2
     * reads its color.
     */
    private Paint paint;
    /**
     * Orders pairs by value alone. Equal values keep their relative order because List.sort is
     * stable.
     */
    private final Comparator<ValueFrequency> valueComparator = Comparator.comparingDouble(Histogram::pairValue);
    private final List<ValueFrequency> pairs; // these should be sorted.
    /**
     * Bin width in x units; checkScale rejects zero and negative values before it is stored.
     */
    private final double scale;

    /**
     * Reads what saveAttributes writes. The color and scale attributes are required; value and
     * freq are ';'-joined lists of equal length, and an empty string means no pairs.
     */
    public Histogram(Element el) {
        super(el);
        setPaintColor(Integer.parseInt(el.getAttribute("color")));
        scale = Double.parseDouble(el.getAttribute("scale"));
        checkScale(scale);
        String valuesStr = el.getAttribute(VALUE_KEY);
        String freqStr = el.getAttribute(FREQ_KEY);
        String[] values = valuesStr.isEmpty() ? new String[0] : valuesStr.split(SEPARATOR);
        String[] freqs = freqStr.isEmpty() ? new String[0] : freqStr.split(SEPARATOR);
        if (values.length != freqs.length) {
            throw new IllegalArgumentException();
        }
        pairs = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            double value = Double.parseDouble(values[i]);
            double freq = Double.parseDouble(freqs[i]);
            pairs.add(new ValueFrequency(value, freq));
        }
        sortPairs(pairs);
    }

    public Histogram(double[] values, double scale, int color) {
        this(values, ArrayUtils.filled(1.0, values.length), scale, color);
    }

    /**
     * Unequal arrays throw IllegalArgumentException before anything is stored.
     */
    public Histogram(double[] values, double[] freq, double scale, int color) {
        if (values.length != freq.length) {
            throw new IllegalArgumentException();
        }
        checkScale(scale);
        this.pairs = new ArrayList<>(values.length);
        for (int i = 0; i < values.length; i++) {
            pairs.add(new ValueFrequency(values[i], freq[i]));
        }
        sortPairs(pairs);
        this.scale = scale;
        setPaintColor(color);
    }

    /**
     * Copies the list so sorting does not reorder the caller's list. The ValueFrequency objects
     * are shared, but their fields are final.
     */
    public Histogram(List<ValueFrequency> data, double scale, int color) {
        checkScale(scale);
        this.pairs = new ArrayList<>(data);
        sortPairs(pairs);
        this.scale = scale;
        setPaintColor(color);
    }

    /**
     * Every constructor calls this before the scale is stored, so no Histogram is built with a
     * zero or negative bin width.
     */
    private static void checkScale(double scale) {
        if (scale == 0) {
            throw new BaseError("Histogram cannot take zero scale");
        }
        if (scale < 0) {
            throw new BaseError("Histogram cannot take negative scale");
        }
    }

    private static double pairValue(ValueFrequency p) {
        return p.value;
    }

    private void setPaintColor(int color) {
        paint = new Paint();
        paint.setColor(color);
    }

    private void sortPairs(List<ValueFrequency> list) {
        list.sort(valueComparator);
    }

    @Override
    public void saveAttributes(Element element) {
        super.saveAttributes(element);
        StringBuilder valueSb = new StringBuilder();
        StringBuilder freqSb = new StringBuilder();
        for (int i = 0; i < pairs.size(); i++) {
            ValueFrequency pair = pairs.get(i);
            valueSb.append(pair.value);
            freqSb.append(pair.frequency);
            if (i != pairs.size() - 1) {
                valueSb.append(SEPARATOR);
                freqSb.append(SEPARATOR);
            }
        }
        element.setAttribute(VALUE_KEY, valueSb.toString());
        element.setAttribute(FREQ_KEY, freqSb.toString());
        element.setAttribute("scale", String.valueOf(scale));
        element.setAttribute("color", String.valueOf(getColor2()));
    }

    /**
     * Lays contiguous half-open bins of width scale from start_ until the next start exceeds end_,
     * so the last bin can extend past end_: start 0, end 2, scale 1 gives [0,1), [1,2) and [2,3).
     * Each pair adds its frequency to the single bin containing its value, and values outside
     * every bin are dropped. If end_ is below start_ the list is empty. BaseError is thrown when
     * the span holds more than MAX_BINS widths, for example span 200 at scale 1.
     */
    public List<Bin> computeBins(double start_, double end_) {
        double size = Math.abs(end_ - start_);
        if (size / scale > MAX_BINS) {
            throw new BaseError("Histogram size is too big. MAX = " + Histogram.MAX_BINS);
        }
        List<Bin> bins = new ArrayList<>(pairs.size());
        while (start_ <= end_) {
            double start = start_, end = start_ + scale;
            bins.add(new Bin(start, end));
            start_ += scale;
        }
        for (ValueFrequency pair : pairs) {
            for (Bin range : bins) {
                if (range.contains(pair.value)) {
                    range.setFrequency(range.getFrequency() + pair.frequency);
                }
            }
        }
        return bins;
    }

    public double getScale() {
        return scale;
    }

    /**
     * Returns the internal list, so changes show up in the next draw and save.
     */
    public List<ValueFrequency> getPairs() {
        return pairs;
    }

    @Override
    public int getColor2() {
        return paint.getColor();
    }

    @Override
    public void draw(GraphHost view,
                     Canvas canvas,
                     GraphView.TouchMode touchMode,
                     MotionEvent event) {
        // Nothing is drawn when inactive or empty. Bins follow the view's x range, so zooming out
        // past MAX_BINS widths makes computeBins throw; the error is logged and this frame skips
        // the histogram.
        if (!isActive()) return;
        if (pairs.size() == 0) return;
        List<Bin> ranges;
        try {
            ranges = computeBins(view.getMinX(), view.getMaxX());
        } catch (Exception ex) {
            Logger.fatal(ex);
            return;
        }
        for (Bin range : ranges) {
            double freq = range.getFrequency();
            double startX = range.getStart(), endX = range.getStop();
            // Empty bins draw no bar. Each bar spans from y=0 to the bin total in graph units,
            // which the host converts to pixels.
            if (freq > 0.0) {
                int x1 = view.xToPixel(startX);
                int x3 = view.xToPixel(endX);
                int top = view.yToPixel(freq);
                int bottom = view.yToPixel(0.0);
                if (this instanceof TouchListener) {
                    // this type reports traced values instead of drawing bars
                    if (touchMode == GraphView.TouchMode.TRACING && event != null
                            && (x1 <= event.getX() && event.getX() <= x3)) {
                        view.traceValue("min", startX, 6, getColor2());
                        view.onTrace("max", "<", endX, 6, getColor2());
                        view.traceValue("n", freq, 6, getColor2());
                    }
                } else {
                    // Draws a translucent fill at alpha 150, then an opaque outline with the same
                    // paint. Alpha is set back to 255 last, so getColor2 reports an opaque color
                    // after drawing.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAlpha(150);
                    canvas.drawRect(x1, top, x3, bottom, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setAlpha(255);
                    paint.setStrokeWidth(GraphView.unitSize);
                    canvas.drawRect(x1, top, x3, bottom, paint);
                }
            }
        }
    }

    @Override
    public GraphBounds adjustBounds(GraphBounds rawBounds) {
        if (pairs.size() < 2) return null;
        List<Bin> ranges;
        try {
            ranges = computeBins(rawBounds.getMinX(), rawBounds.getMaxX());
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
        if (ranges.isEmpty()) return null;
        double maxY = ranges.get(0).getFrequency();
        for (Bin _range : ranges) {
            maxY = Math.max(_range.getFrequency(), maxY);
        }
        double maxVal = Collections.max(pairs, valueComparator).value;
        double minVal = Collections.min(pairs, valueComparator).value;
        double minX = minVal, maxX = maxVal + scale, minY = -5.0, maxY_ = maxY + 5.0;
        return new GraphBounds(minX, maxX, minY, maxY_);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void saveTo(Document doc, Element parent) {
        Element el = doc.createElement(HISTOGRAM_TAG);
        saveAttributes(el);
        parent.appendChild(el);
    }

    @Override
    public String toString() {
        return "Histogram{" +
                "sortedPairs=" + pairs.toString() +
                ", scale=" + scale +
                ", color=" + getColor2() +
                ", active=" + isActive() +
                "}";
    }

    /**
     * Represents a range which is start inclusively and end exclusively. It contains frequency,
     * which is number of elements within that range.
     */
    public static class Bin {
        private final double start;
        private final double stop;
        private double frequency = 0.0;

        /**
         * The constructor is private, so only Histogram code creates bins, each starting at
         * frequency zero.
         */
        private Bin(double start, double end) {
            this.start = start;
            this.stop = end;
        }

        public boolean contains(double value) {
            return start <= value && value < stop;
        }

        public double getFrequency() {
            return frequency;
        }

        public double getStart() {
            return start;
        }

        public double getStop() {
            return stop;
        }

        /**
         * computeBins adds each matching pair's frequency through this setter.
         */
        public void setFrequency(double frequency) {
            this.frequency = frequency;
        }

        @Override
        public String toString() {
            return "Range{" +
                    "start=" + start +
                    ", stop=" + stop +
                    ", frequency=" + frequency +
                    '}';
        }
    }

    /**
     * Represents a pair consisting of value and its frequency.
     */
    public static class ValueFrequency {
        /**
         * Package-private final fields that Histogram's comparator, binning and saving read
         * directly.
         */
        final double value;
        final double frequency;

        public ValueFrequency(double value, double frequency) {
            this.value = value;
            this.frequency = frequency;
        }

        @Override
        public String toString() {
            return "(" + value + ";" + frequency + ")";
        }
    }
}
