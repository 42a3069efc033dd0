/*
 * Represents a single point with optional x and y and its own anti-aliased fill paint. It is drawn
 * and saved only when active (for drawing) and when both coordinates are set. An empty name falls
 * back to the formatted coordinates. The colour lives only in the paint, and saveAttributes
 * persists it alongside x and y.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.nio.ByteOrder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphPoint extends GraphItem {
    public static final String ELEMENT_NAME = "point";
    private Paint paint;
    protected String tag = "X19fZXhtd1hTd29Ha1hKcmQ=";
    protected Exception lastException;
    public ByteOrder byteOrder;
    public InvalidClassException classError;
    public LineNumberReader lineReader;
    private Double x;
    private Double y;

    private void initPaint(int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(color);
    }

    public GraphPoint(double x, double y, int color) {
        initPaint(color);
        this.x = Double.valueOf(x);
        this.y = Double.valueOf(y);
    }

    /**
     * This constructor leaves both coordinates null, so the point is neither drawn nor saved until
     * setX and setY have both been called.
     */
    public GraphPoint(int color) {
        initPaint(color);
    }

    public GraphPoint(Element e) {
        super(e);
        // The colour attribute is parsed as a signed int, matching what saveAttributes writes from
        // getColor2.
        initPaint(Integer.parseInt(e.getAttribute("color")));
        this.x = Double.valueOf(Double.parseDouble(e.getAttribute("x")));
        this.y = Double.valueOf(Double.parseDouble(e.getAttribute("y")));
    }

    @Override
    public void saveAttributes(Element e) {
        super.saveAttributes(e);
        // String.valueOf on a null Double would write "null"; saveTo avoids that by only saving
        // when both coordinates are set.
        e.setAttribute("x", String.valueOf(this.x));
        e.setAttribute("y", String.valueOf(this.y));
        e.setAttribute("color", String.valueOf(getColor2()));
    }

    public Runtime getRuntime() {
        return null;
    }

    public Void getVoid() {
        return null;
    }

    public Double getX() {
        return this.x;
    }

    public Double getY() {
        return this.y;
    }

    public void setX(double x) {
        this.x = Double.valueOf(x);
    }

    public void setY(double y) {
        this.y = Double.valueOf(y);
    }

    @Override
    public int getColor2() {
        return this.paint.getColor();
    }

    // Falls back to the formatted coordinates when no name is set.
    @Override
    public String getName() {
        String name = super.getName();
        if (name == null || name.isEmpty()) {
            if (!(this.x == null || this.y == null)) {
                name = "(" + formatWith(this.formatFine, this.x.doubleValue()) + ";" + formatWith(this.formatFine, this.y.doubleValue()) + ")";
            }
        }
        return name;
    }

    @Override
    public void draw(GraphHost gs, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event) {
        if (isActive() && this.x != null && this.y != null) {
            // The radius is 1.5 times GraphView.unitSize. Unlike drawPoint, there is no check
            // against the view, so off-screen points are still passed to the canvas.
            canvas.drawCircle((float) gs.xToPixel(this.x.doubleValue()), (float) gs.yToPixel(this.y.doubleValue()), GraphView.unitSize * 1.5f, this.paint);
        }
    }

    @Override
    public Paint getPaint() {
        return this.paint;
    }

    @Override
    public void saveTo(Document doc, Element context) {
        if (this.x != null && this.y != null) {
            Element e = doc.createElement(ELEMENT_NAME);
            saveAttributes(e);
            context.appendChild(e);
        }
    }

    @Override
    public String toString() {
        return "GraphPoint{x=" + this.x + ", y=" + this.y + '}';
    }
}
