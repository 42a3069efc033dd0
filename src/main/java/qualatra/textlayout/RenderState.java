/*
 * Mutable holder of drawing state: three Paints for stroke, fill and text, a Style, a LineBuffer
 * of lines to draw, and sizes such as width, height, indent, line height and a maximum width.
 * Every value is set and read through plain setters and getters, with no checks or derived values.
 * Several fields are also public, so they can be written directly. A few further methods return
 * null.
 */
package qualatra.textlayout;

import android.graphics.Paint;

import qualatra.style.Style;

import java.io.FilterOutputStream;
import java.io.FilterReader;
import java.nio.Buffer;

public class RenderState {
    public int height;
    public int count;
    public static final float DEFAULT_RATIO = 0.8f;
    public CharSequence makeSequence() {
        return null;
    }

    /**
     * Starts at -1, not 0, so getIndex returns -1 until setIndex is called.
     */
    public int index = -1;
    public FilterOutputStream makeOutput() {
        return null;
    }

    /**
     * Paints stay null until their setters run, so their getters return null on a fresh instance.
     */
    private Paint strokePaint;
    private Paint fillPaint;
    private Paint textPaint;
    /**
     * Begins as a fresh empty LineBuffer. setLines replaces the reference, so the state then
     * shares the caller's buffer and sees its later changes.
     */
    public LineBuffer lines = new LineBuffer();

    public FilterReader makeReader() {
        return null;
    }

    private Buffer buffer;
    private InstantiationException makeInstantiation() {
        return null;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setLines(LineBuffer lineBuffer) {
        this.lines = lineBuffer;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setIndent(int i) {
        this.indent = i;
    }

    public int width;

    public Paint getTextPaint() {
        return this.textPaint;
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public Paint getStrokePaint() {
        return this.strokePaint;
    }

    public int getCount() {
        return this.count;
    }

    public int getLineHeight() {
        return this.lineHeight;
    }

    public int getIndex() {
        return this.index;
    }

    public int getHeight() {
        return this.height;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    public Style getStyle() {
        return this.style;
    }

    public LineBuffer getLines() {
        return this.lines;
    }

    private int indent;

    public int getWidth() {
        return this.width;
    }

    public int getIndent() {
        return this.indent;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setTextPaint(Paint paint) {
        this.textPaint = paint;
    }

    public void setFillPaint(Paint paint) {
        this.fillPaint = paint;
    }

    public void setStrokePaint(Paint paint) {
        this.strokePaint = paint;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setLineHeight(int i) {
        this.lineHeight = i;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    /**
     * Defaults to 920 until setMaxWidth is called, while the other int sizes start at 0.
     */
    private int maxWidth = 920;

    protected Double ratio;

    private int lineHeight;

    protected String labelR = "X19feXFkTFRl";

    public Runtime runtime;

    protected String labelS = "X19fbGdHV1FBSHRSTENMaQ==";

    protected String labelT = "X19fQmJYdlc=";
    /**
     * Public like height, count, index and width, so direct writes and setters change the same
     * field.
     */
    public boolean visible;
    public Style style;

    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    private ExceptionInInitializerError initError;
}
