/*
 * Base class for drawable graph items. It holds the active flag, name, line style, a weakly
 * referenced change listener, a list of pending labels and a set of number formats. A subclass's
 * draw typically calls clearLabels, queues text with addLabel and then flushes it with drawLabels,
 * which drops labels that collide. Persistence is split between the Element constructor, which
 * reads the name, active and points_style attributes, and saveAttributes, which writes them back
 * in a form that round-trips. drawPoint, drawLine and the path helpers clip their output to the
 * host's pixel bounds.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import qualatra.common.Logger;
import qualatra.curve.LineMode;
import qualatra.theme2.ColorUtils;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class GraphItem implements GraphItem2 {
    protected boolean active;
    /**
     * formatFull and formatFine share the pattern "#.#####": up to five decimals, with US symbols
     * so the decimal separator is always a dot.
     */
    protected final DecimalFormat formatFine;
    protected final DecimalFormat formatFull;
    protected final DecimalFormat formatScientific;
    protected final DecimalFormat formatShort;
    protected final DecimalFormat formatTwoDecimals;
    protected final DecimalFormat formatCompactScientific;
    protected final DecimalFormat formatThreeDecimals;
    protected final DecimalFormat formatWhole;
    /**
     * Labels queued during the current draw; they persist until clearLabels is called.
     */
    protected ArrayList<Label> labels;
    /**
     * A weak reference, so the item never keeps its listener alive; once the listener is
     * collected, getChangeListener returns null.
     */
    protected WeakReference<ChangeListener> listenerRef;
    protected String name;
    protected LineMode pointsStyle;

    /**
     * One queued text label: anchor point, paint and the vertical offset of the text above the
     * anchor.
     */
    public static class Label {
        private final Paint paint;
        private final String text;
        private Paint extraPaint;
        private final float x;
        private final float y;
        private final float offset;

        public Label(String text, Paint paint, float x, float y, float offset) {
            this.text = text;
            this.paint = paint;
            this.x = x;
            this.y = y;
            this.offset = offset;
        }

        public static float getX(Label label) {
            return label.x;
        }

        public static float getY(Label label) {
            return label.y;
        }

        public static Paint getPaint(Label label) {
            return label.paint;
        }

        public static String getText(Label label) {
            return label.text;
        }

        public static float getOffset(Label label) {
            return label.offset;
        }
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fields are initialised here exactly as in the no-argument constructor, so a change to a
     * default must be made in both.
     */
    public GraphItem(Element e) {
        this.formatFull = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatFine = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatShort = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatTwoDecimals = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatScientific = new DecimalFormat("000.#E0", DecimalFormatSymbols.getInstance(Locale.US));
        // These three formats use the default locale's symbols, unlike the US-symbol formats
        // above.
        this.formatCompactScientific = new DecimalFormat("0.##E0");
        this.formatThreeDecimals = new DecimalFormat("0.###");
        this.formatWhole = new DecimalFormat("###.##");
        this.pointsStyle = LineMode.CONNECTED;
        this.active = true;
        this.labels = new ArrayList();
        this.name = e.getAttribute("name");
        // A missing "active" attribute means active; any value other than "true" (ignoring case)
        // means inactive.
        this.active = e.hasAttribute("active") ? Boolean.parseBoolean(e.getAttribute("active")) : true;
        if (e.hasAttribute("points_style")) {
            try {
                // A non-numeric or unknown value is logged and the style stays CONNECTED.
                this.pointsStyle = LineMode.fromValue(Integer.parseInt(e.getAttribute("points_style")));
            } catch (Exception ex) {
                Logger.fatal(ex);
            }
        }
    }

    public GraphItem() {
        this.formatFull = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatFine = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatShort = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatTwoDecimals = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatScientific = new DecimalFormat("000.#E0", DecimalFormatSymbols.getInstance(Locale.US));
        this.formatCompactScientific = new DecimalFormat("0.##E0");
        this.formatThreeDecimals = new DecimalFormat("0.###");
        this.formatWhole = new DecimalFormat("###.##");
        this.pointsStyle = LineMode.CONNECTED;
        this.active = true;
        this.labels = new ArrayList();
    }

    /**
     * The circle is drawn only when its centre lies within a margin of twice the radius beyond the
     * view, so markers straddling an edge still show partly.
     */
    public final void drawPoint(GraphHost gs, Canvas canvas, float xpix, float ypix, float r, Paint paint) {
        float minPos = -r * 2.0f;
        if (minPos <= ypix && ypix <= ((float) gs.getHeight()) + r * 2.0f && minPos <= xpix && xpix <= ((float) gs.getWidth()) + r * 2.0f) {
            canvas.drawCircle(xpix, ypix, r, paint);
        }
    }

    // Draws each visible label on a translucent background, skipping labels that overlap one already drawn.
    public void drawLabels(GraphHost gs, Canvas canvas) {
        if (!this.labels.isEmpty()) {
            ArrayList<RectF> rects = new ArrayList();
            rects.ensureCapacity(this.labels.size());
            ArrayList arrayList = this.labels;
            int labelCount = arrayList.size();
            for (int i = 0; i < labelCount; i++) {
                Label label = (Label) arrayList.get(i);
                if (isInView(gs, Label.getX(label), Label.getY(label))) {
                    Paint paint = Label.getPaint(label);
                    Rect bounds = new Rect();
                    String text = Label.getText(label);
                    int length = Label.getText(label).length();
                    boolean overlap = false;
                    paint.getTextBounds(text, 0, length, bounds);
                    int width = bounds.width();
                    // Text is centred horizontally on the anchor, and its baseline is raised by
                    // the label's offset.
                    float x1 = Label.getX(label) - (((float) width) / 2.0f);
                    float y1 = Label.getY(label) - Label.getOffset(label);
                    float x2 = x1 + ((float) width);
                    // Screen y grows downward, so y2 is the top edge and y1 the baseline.
                    float y2 = y1 - ((float) bounds.height());
                    int rectCount = rects.size();
                    for (int i2 = 0; i2 < rectCount; i2++) {
                        RectF rect = rects.get(i2);
                        if (rect.contains(x1, y1) || rect.contains(x2, y1) || rect.contains(x1, y2) || rect.contains(x2, y2)) {
                            overlap = true;
                            break;
                        }
                    }
                    if (!overlap) {
                        rects.add(new RectF(x1, y2, x2, y1));
                        Paint.Style style = paint.getStyle();
                        int color = paint.getColor();
                        // The background contrasts with the text: black behind light text and
                        // white (-1) behind dark text.
                        paint.setColor(ColorUtils.isLight(color) ? -16777216 : -1);
                        paint.setStyle(Paint.Style.FILL);
                        // Alpha must be set after setColor, because setColor also replaces the
                        // alpha; 200 of 255 leaves the background slightly translucent.
                        paint.setAlpha(200);
                        canvas.drawRect(x1, y2, x2, y1, paint);
                        // The paint belongs to the caller, so its style and colour are restored
                        // before the text is drawn with it.
                        paint.setAlpha(255);
                        paint.setStyle(style);
                        paint.setColor(color);
                        canvas.drawText(Label.getText(label), x1, y1, paint);
                    }
                }
            }
        }
    }

    /**
     * Magnitudes above one billion switch to the scientific format; otherwise up to five decimals
     * are shown, e.g. 1234.567891 gives "1234.56789" and 2.0 gives "2".
     */
    public String formatNumber(double number) {
        return (Math.abs(number) > 1000000000.0d ? this.formatScientific : this.formatFull).format(number);
    }

    /**
     * Same threshold as formatNumber, but the caller chooses the format used below it.
     */
    public String formatWith(DecimalFormat format, double number) {
        return Math.abs(number) > 1000000000.0d ? this.formatScientific.format(number) : format.format(number);
    }

    /**
     * Inclusive on all four edges, with no margin, unlike drawPoint.
     */
    public boolean isInView(GraphHost gs, float x, float y) {
        return 0.0f <= y && y <= ((float) gs.getHeight()) && 0.0f <= x && x <= ((float) gs.getWidth());
    }

    public final void addLabel(float x, float y, String text, float offset, Paint paint) {
        this.labels.add(new Label(text, paint, x, y, offset));
    }

    public void saveAttributes(Element e) {
        if (this.name != null) {
            e.setAttribute("name", this.name);
        }
        // "active" is always written, whereas the name is written only when it is set.
        e.setAttribute("active", String.valueOf(this.active));
        // points_style is written only when it differs from CONNECTED, which is the default the
        // constructor assumes when the attribute is absent.
        if (this.pointsStyle != LineMode.CONNECTED) {
            e.setAttribute("points_style", String.valueOf(this.pointsStyle.getValue()));
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void invalidate() {
        if (getChangeListener() != null) {
            getChangeListener().onChanged();
        }
    }

    @Override
    public void setColor2(int color) {
        // Items without a paint, such as GraphBounds, still notify their listener.
        Paint paint = getPaint();
        if (paint != null) {
            paint.setColor(color);
        }
        invalidate();
    }

    @Override
    public void addChangeListener(ChangeListener changeListener) {
        // Only one listener is held; adding a new one replaces the previous one.
        this.listenerRef = new WeakReference(changeListener);
    }

    @Override
    public void setLineStyle(LineMode pointsMode) {
        this.pointsStyle = pointsMode;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ChangeListener getChangeListener() {
        return this.listenerRef == null ? null : this.listenerRef.get();
    }

    @Override
    public void saveTo(Document doc, Element context) {
    }

    @Override
    public LineMode getLineStyle() {
        return this.pointsStyle;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    /**
     * The circle is added only when its centre lies inside the host's width-by-height pixel box.
     */
    public void addCircleToPath(Path currentPath, int x, int y, float r, Path.Direction dir, int width, int height) {
        if (x >= 0 && x <= width && y >= 0 && y <= height) {
            currentPath.addCircle((float) x, (float) y, r, dir);
        }
    }

    /**
     * Adds a horizontal segment of total length 2 * length centred on the point, skipped when the
     * point is off-screen.
     */
    public void addHorizontalLine(Path currentPath, float length, int x, int y, int width, int height) {
        if (x >= 0 && x <= width && y >= 0 && y <= height) {
            currentPath.moveTo(((float) x) - length, (float) y);
            currentPath.lineTo(((float) x) + length, (float) y);
        }
    }

    public void clearLabels() {
        this.labels.clear();
    }

    // Draws the line y = a * x + b clipped to the visible window.
    public final void drawLine(GraphHost gs, Canvas canvas, double a, double b, Paint paint) {
        if (a != 0.0d) {
            int y2;
            int x1;
            int x2;
            int y1;
            double y_start = (gs.getMinX() * a) + b;
            double my = gs.getMaxY();
            double mn = gs.getMinY();
            if (a > 0.0d) {
                if (mn <= y_start && y_start <= my) {
                    x1 = 0;
                    y1 = gs.yToPixel(y_start);
                } else {
                    // With a rising line whose left end is below the window, it enters through the
                    // bottom edge at y = minY.
                    x1 = gs.xToPixel((mn - b) / a);
                    y1 = gs.getHeight();
                }
                double y_end = (gs.getMaxX() * a) + b;
                if (mn > y_end || y_end > my) {
                    x2 = gs.xToPixel((my - b) / a);
                    y2 = 0;
                } else {
                    x2 = gs.getWidth();
                    y2 = gs.yToPixel(y_end);
                }
            } else {
                if (mn <= y_start && y_start <= my) {
                    x1 = 0;
                    y1 = gs.yToPixel(y_start);
                } else {
                    // With a falling line whose left end is above the window, it enters through
                    // the top edge at y = maxY.
                    x1 = gs.xToPixel((my - b) / a);
                    y1 = 0;
                }
                // y_start is reused here to hold the line's y at the right edge.
                y_start = (gs.getMaxX() * a) + b;
                if (mn > y_start || y_start > my) {
                    x2 = gs.xToPixel((mn - b) / a);
                    y2 = gs.getHeight();
                } else {
                    x2 = gs.getWidth();
                    y2 = gs.yToPixel(y_start);
                }
            }
            canvas.drawLine((float) x1, (float) y1, (float) x2, (float) y2, paint);
        }
    }
}
