/*
 * A graph item for the line y = slope * x + yIntersect, drawn with its own stroke Paint. It can be
 * built from values or from an XML element, and it writes itself back as a "line" element with
 * slope, yIntersect and color attributes plus whatever the superclass saves. draw renders the line
 * when the item is active and the graph has width, then reports slope and intercept through
 * traceValue on every draw.
 */
package qualatra.graph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.graph6.GraphItem;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.File;
import java.io.NotSerializableException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SlopeLine extends GraphItem {

    public static final String LINE_TAG = "line";
    private double slope;
    private double yIntersect;
    private Paint paint;

    public SlopeLine(double slope, double yIntersect, int color) {
        this.slope = slope;
        this.yIntersect = yIntersect;
        initPaint(color);
    }

    /**
     * DOM getAttribute returns an empty string for a missing attribute, which parseInt and
     * parseDouble reject with a NumberFormatException.
     */
    public SlopeLine(Element xmlGraphItem) {
        super(xmlGraphItem);
        // Color is stored as the signed decimal form of the ARGB int. Opaque red, 0xFFFF0000, is
        // written as "-65536", and parseInt reads it back exactly.
        initPaint(Integer.parseInt(xmlGraphItem.getAttribute("color")));
        slope = Double.parseDouble(xmlGraphItem.getAttribute("slope"));
        yIntersect = Double.parseDouble(xmlGraphItem.getAttribute("yIntersect"));
    }

    private Long createLongStub() {
        return null;
    }

    private File createFileStub() {
        return null;
    }

    /**
     * The stroke width is read from GraphView.unitSize once, at construction, so later changes to
     * it do not affect existing lines.
     */
    private void initPaint(int color) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(GraphView.unitSize);
    }

    @Override
    public void saveAttributes(Element xmlGraphItem) {
        super.saveAttributes(xmlGraphItem);
        xmlGraphItem.setAttribute("slope", String.valueOf(slope));
        xmlGraphItem.setAttribute("yIntersect", String.valueOf(yIntersect));
        // Reads the color back from the paint, so the saved value always matches what is drawn.
        xmlGraphItem.setAttribute("color", String.valueOf(getColor2()));
    }

    public IllegalAccessError createErrorStub() {
        return null;
    }

    public NotSerializableException createExceptionStub() {
        return null;
    }

    @Override
    public int getColor2() {
        return paint.getColor();
    }

    @Override
    public void draw(GraphHost graph, Canvas canvas, GraphView.TouchMode touchMode,
            MotionEvent touchStart) {
        // A graph of zero width has no pixels to map into, so nothing is drawn or traced.
        if (!isActive() || graph.getWidth() <= 0) return;
        if (slope == 0) {
            // A horizontal line is drawn straight across the visible area
            int y = graph.yToPixel(yIntersect);
            // The horizontal line is drawn only when its pixel row lies within 0 to the graph
            // height.
            if (y >= 0 && y <= graph.getHeight()) {
                canvas.drawLine(0f, y, graph.getWidth(), y, paint);
            }
        } else {
            drawLine(graph, canvas, slope, yIntersect, paint);
        }
        // Called after drawing on every pass, in the line's own color, so the reported values
        // follow the item while it stays active.
        graph.traceValue("slope", slope, 6, getColor2());
        graph.traceValue("intercept", yIntersect, 6, getColor2());
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void saveTo(Document xmlDocument, Element xmlRootElement) {
        // Each save appends a new element under the given root, so saving twice produces two
        // "line" elements.
        Element xmlGraphItem = xmlDocument.createElement(LINE_TAG);
        saveAttributes(xmlGraphItem);
        xmlRootElement.appendChild(xmlGraphItem);
    }
}
