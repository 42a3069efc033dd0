/*
 * Contract for an item drawn on the graph. Each item has a name, line style, color and paint. It
 * draws itself on a host's canvas given the current touch mode and event, can be active or
 * enabled, reports changes to change listeners, and writes itself into an XML document.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import qualatra.curve.LineMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface GraphItem2 {
    LineMode getLineStyle();

    void setLineStyle(LineMode style);

    String getName();

    void setName(String name);

    void draw(GraphHost view, Canvas canvas, GraphView.TouchMode touchMode, MotionEvent event);

    void invalidate();

    ChangeListener getChangeListener();

    void addChangeListener(ChangeListener _changeListener);

    int getColor2();

    void setColor2(int color);

    boolean isActive();

    void setActive(boolean active);

    void saveTo(Document doc, Element parent);

    boolean isEnabled();

    Paint getPaint();
}
