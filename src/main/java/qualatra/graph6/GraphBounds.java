/*
 * Stores a fixed viewing window and applies it to the graph host once. The window's four limits
 * are read from and written to the attributes of a "bounds" XML element. The item reports itself
 * as not enabled, has colour 0 and has no paint, so it acts as a carrier for the window rather
 * than as a drawn item.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;
import free.scientific.calculator.t36.ti36.pro.graph.GraphView;

import java.io.FileNotFoundException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GraphBounds extends GraphItem {
    public static final String ELEMENT_NAME = "bounds";
    protected FileNotFoundException missingFile;
    private String tag = "X19fVW9qUVFidEtsck9V";
    private String marker = "X19fV2FYSXc=";
    protected String token = "X19fbF9wamZw";
    /**
     * Set on the first draw so that later draws no longer override the user's panning or zooming.
     */
    private boolean boundsApplied = false;
    private final double minX;
    protected Iterable items;
    private final double maxX;
    private final double minY;
    private final double maxY;
    public Math math;
    private String text;

    public GraphBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public GraphBounds(Element e) {
        super(e);
        // Each of the four attributes must hold a parseable number, or parseDouble throws and the
        // item is not built.
        this.minX = Double.parseDouble(e.getAttribute("minX"));
        this.maxX = Double.parseDouble(e.getAttribute("maxX"));
        this.minY = Double.parseDouble(e.getAttribute("minY"));
        this.maxY = Double.parseDouble(e.getAttribute("maxY"));
    }

    @Override
    public void saveAttributes(Element e) {
        super.saveAttributes(e);
        e.setAttribute("minX", String.valueOf(this.minX));
        e.setAttribute("maxX", String.valueOf(this.maxX));
        e.setAttribute("minY", String.valueOf(this.minY));
        e.setAttribute("maxY", String.valueOf(this.maxY));
    }

    public double getMaxX() {
        return this.maxX;
    }

    public double getMaxY() {
        return this.maxY;
    }

    public double getMinX() {
        return this.minX;
    }

    public double getMinY() {
        return this.minY;
    }

    /**
     * The absolute value keeps the span positive even if the limits are stored reversed, e.g. minY
     * 5 and maxY -5 give 10.
     */
    public double getHeight() {
        return Math.abs(this.maxY - this.minY);
    }

    public double getWidth() {
        return Math.abs(this.maxX - this.minX);
    }

    @Override
    public int getColor2() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    // Applies the stored window to the graph only on the first draw.
    @Override
    public void draw(GraphHost gs, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event) {
        if (!this.boundsApplied) {
            // The flag is set before the window call, so the window is applied only once even if
            // the next draw is triggered by that call.
            this.boundsApplied = true;
            gs.setWindow(this.minX, this.minY, this.maxX, this.maxY, 1.0d, 1.0d);
        }
    }

    @Override
    public Paint getPaint() {
        return null;
    }

    @Override
    public void saveTo(Document doc, Element context) {
        // Written as a child named by ELEMENT_NAME, which is the element the Element constructor
        // expects to read back.
        Element e1 = doc.createElement(ELEMENT_NAME);
        saveAttributes(e1);
        context.appendChild(e1);
    }

    @Override
    public String toString() {
        return "GraphBounds{minX=" + this.minX + ", maxX=" + this.maxX + ", minY=" + this.minY + ", maxY=" + this.maxY + '}';
    }
}
