/*
 * Plots the region of the plane where a two-variable expression takes a chosen sign, plus its zero
 * boundary when flagged. setFunctionString parses the text through a shared parser instance and
 * derives the target sign and boundary flag from the expression's last operation code. A full draw
 * samples signs recursively over the view through subdivideAndDraw and evaluateSign into a cached
 * bitmap, then copies it to the screen. While the view is scaled or moved, draw only stretches and
 * shifts that bitmap. Function text and colour round-trip through XML attributes via
 * saveAttributes and the Element constructor.
 */
package qualatra.graph6;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import qualatra.expression2.GraphExpressionParser;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import java.io.FilterInputStream;
import java.io.ObjectInputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ImplicitFunction extends GraphItem {
    public static final String IMPLICIT_TAG = "implicit";

    private FilterInputStream inputStream;
    private final GraphExpressionParser calculator = GraphExpressionParser.INSTANCE;
    private qualatra.expr.ExpressionTree expression;
    /**
     * Target sign, +1, -1 or 0, set by setFunctionString. A cell whose corners all share a sign is
     * shaded only when that sign equals this value, so with 0 a cell is shaded only if its corners
     * evaluate to exactly zero.
     */
    private int expectedSign;

    private Canvas cacheCanvas;
    private Bitmap bitmap;
    /**
     * View bounds captured at the last full redraw; while scaling or moving, draw compares them
     * with the current bounds to map the cached bitmap onto the new view.
     */
    private double originX, originY, xRange, yRange;
    private Paint paint;
    private String functionString;
    private boolean hasEqualOperator;
    private StringBuilder builder;

    private InterruptedException pendingError;
    /**
     * Depths below coarseDepth are split without sampling, and maxDepth caps the recursion. draw
     * resets coarseDepth to 6 and recomputes maxDepth on every full redraw, so these starting
     * values only matter before the first one.
     */
    private int coarseDepth = 5;
    private int maxDepth = 8;
    private String encodedNameA = "X19fZXRuTmxqb1dx";
    private String encodedNameB = "X19fcEVGZ0lzR1k=";
    protected String encodedNameC = "X19fd3hPbWlueFFWUV9MQw==";

    public ImplicitFunction(int color) {
        initPaint(color);
    }

    public ImplicitFunction(String exp, int color) {
        initPaint(color);
        setFunctionString(exp);
    }

    public ImplicitFunction(Element elem) {
        super(elem);
        initPaint(Integer.parseInt(elem.getAttribute("color")));
        setFunctionString(elem.getAttribute("function"));
    }

    private void initPaint(int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setStrokeWidth(GraphView.unitSize);
    }

    // Cells whose corners all share one sign are filled whole; mixed cells are split until maxDepth.
    private void subdivideAndDraw(GraphHost canvasView, Canvas canvas,
                                  double originX, double originY, double width, double height, int currentDepth) {
        // Cell sizes halve per level, so a leaf at depth d spans xRange / 2^d: with xRange 20 and
        // maxDepth 9, a boundary leaf is 20 / 512 ≈ 0.039 units wide.
        double newWidth, newHeight;

        // Forced splits mean the first corner tests happen on cells already 1/64 of the view per
        // side at coarseDepth 6. A sign change lying between the view's outer corners can then
        // still be caught by a finer cell.
        if (currentDepth < coarseDepth) {
            newWidth = width / 2;
            newHeight = height / 2;
        } else {
            double topY = originY + height;
            int sign1 = evaluateSign(originX, topY);
            int sign2 = evaluateSign(originX + width, topY);
            int sign3 = evaluateSign(originX, originY);
            int sign4 = evaluateSign(originX + width, originY);
            int sign5 = evaluateSign(originX + width, topY);

            // Matching corners are treated as no sign change inside. The cell is then either
            // shaded semi-transparently (alpha 100) or left empty, and is never split further.
            if (sign3 == sign4 && sign3 == sign1 && sign3 == sign2 && sign3 == sign5) {
                if (signOf(sign3) == this.expectedSign) {
                    paint.setAlpha(100);
                    canvas.drawRect(
                            canvasView.xToPixel(originX),
                            canvasView.yToPixel(topY),
                            canvasView.xToPixel(originX + width),
                            canvasView.yToPixel(originY),
                            paint
                    );
                }
                return;
            }

            // A cell with mixed corners at the depth limit straddles the zero curve. It is painted
            // opaque (alpha 255) only when hasEqualOperator is set, so those leaves trace the
            // boundary as a solid row of cells.
            if (currentDepth >= maxDepth) {
                if (hasEqualOperator) {
                    paint.setAlpha(255);
                    canvas.drawRect(
                            canvasView.xToPixel(originX),
                            canvasView.yToPixel(topY),
                            canvasView.xToPixel(originX + width),
                            canvasView.yToPixel(originY),
                            paint
                    );
                }
                return;
            }

            newWidth = width / 2;
            newHeight = height / 2;
        }

        // Quadrants are visited lower-left, lower-right, upper-left, upper-right in graph units,
        // each with half the width and height.
        int nextDepth = currentDepth + 1;
        subdivideAndDraw(canvasView, canvas, originX, originY, newWidth, newHeight, nextDepth);
        subdivideAndDraw(canvasView, canvas, originX + newWidth, originY, newWidth, newHeight, nextDepth);
        subdivideAndDraw(canvasView, canvas, originX, originY + newHeight, newWidth, newHeight, nextDepth);
        subdivideAndDraw(canvasView, canvas, originX + newWidth, originY + newHeight, newWidth, newHeight, nextDepth);
    }

    private int signOf(double value) {
        return Double.compare(value, 0d);
    }

    /**
     * Writes the shared parser's x and y variables before evaluating, so other users of
     * GraphExpressionParser.INSTANCE see these values afterwards. Returns -1, 0 or 1;
     * Double.compare orders NaN above 0, so an undefined point counts as 1.
     */
    private int evaluateSign(double xValue, double yValue) {
        calculator.getXVariable().setValue(xValue);
        calculator.getYVariable().setValue(yValue);
        return Double.compare(expression.evaluate(), 0d);
    }

    @Override
    public void saveAttributes(Element parent) {
        super.saveAttributes(parent);
        parent.setAttribute("function", functionString);
        // Colour is written as the signed decimal of the ARGB int, which the Element constructor
        // reads back with Integer.parseInt, so negative values round-trip.
        parent.setAttribute("color", String.valueOf(getColor2()));
    }

    public IllegalThreadStateException getPendingError() {
        return null;
    }

    public ObjectInputStream getInputStream() {
        return null;
    }

    public String getFunctionString() {
        return functionString;
    }

    public void setFunctionString(String newFunction) {
        expression = calculator.parseExpressionTree(newFunction);
        int operationCount = expression.getOperationCount();
        int[] operations = expression.getOperations();
        int signFactor = 1;
        int lastOpIndex = operationCount - 1;
        // Requires at least one operation, since the last one is read at operationCount - 1.
        int lastOp = operations[lastOpIndex];

        // Only final codes -8 and -9 clear the boundary flag; every other final code, including
        // ones not tested below, keeps it set.
        hasEqualOperator = lastOp != -8 && lastOp != -9;

        // Codes -9 and -11 select a positive target sign, -8 and -10 a negative one, and any other
        // code 0. For example, a final -10 gives expectedSign -1 and hasEqualOperator true.
        if (lastOp == -9 || lastOp == -11) {
            signFactor = 1;
        } else if (lastOp == -8 || lastOp == -10) {
            signFactor = -1;
        } else {
            signFactor = 0;
        }

        // The final slot is overwritten with -2 only after its code has been read into lastOp, so
        // the checks above see the parsed value.
        operations[lastOpIndex] = -2;
        expectedSign = signFactor;
        functionString = newFunction;
    }

    @Override
    public int getColor2() {
        return paint.getColor();
    }

    @Override
    public void setColor2(int value) {
        paint.setColor(value);
    }

    @Override
    public String getName() {
        // Falls back to the expression text, for example "f(x,y):" followed by functionString,
        // when no name was set or it is empty.
        String itemName = super.getName();
        if (itemName == null || itemName.isEmpty()) {
            return "f(x,y):" + functionString;
        } else {
            return itemName;
        }
    }

    @Override
    public void draw(GraphHost canvasView, Canvas canvas, GraphView.TouchMode mode, MotionEvent touchEvent) {
        // Check if the item is active
        if (!isActive()) return;

        // While scaling or moving, reuse the cached bitmap
        if (mode.isScalingOrMoving()) {
            if (bitmap != null) {
                canvas.save();

                // Example: the cache was drawn over an xRange of 20 and the view now spans 10, so
                // scaleX = 2 and the bitmap is stretched to twice its width.
                double currentWidth = canvasView.getMaxX() - canvasView.getMinX();
                double currentHeight = canvasView.getMaxY() - canvasView.getMinY();
                float scaleX = (float) (xRange / currentWidth);
                float scaleY = (float) (yRange / currentHeight);
                float offsetX = (float) (canvasView.getMinX() - originX);
                float offsetY = (float) (canvasView.getMinY() - originY);

                // The graph-unit offset between the current and cached minimum is converted to
                // pixels at the current density and divided by the scale, because translate is
                // applied after scale. x is negated since a larger minX moves content left; y
                // keeps its sign because screen y grows downward.
                float transX = -(float) ((offsetX / scaleX) * (canvasView.getWidth() / currentWidth));
                float transY = (float) ((offsetY / scaleY) * (canvasView.getHeight() / currentHeight));

                // Scaling pivots on the bitmap's bottom-left corner, x 0 and y equal to the bitmap
                // height.
                canvas.scale(scaleX, scaleY, 0, bitmap.getHeight());
                canvas.translate(transX, transY);
                canvas.drawBitmap(bitmap, 0, 0, null);
                canvas.restore();
            }
        } else {
            // Redraw and store in cache
            coarseDepth = 6;

            // Adjust maxDepth based on the visible view resolution
            maxDepth = (int) Math.min(9, Math.log(canvasView.getWidth()) / Math.log(2));

            // maxDepth above is log2 of the view width capped at 9: a 1080-pixel view gives about
            // 10.08, so 9; a 400-pixel view gives about 8.64, truncated to 8.
            originX = canvasView.getMinX();
            originY = canvasView.getMinY();
            xRange = canvasView.getMaxX() - canvasView.getMinX();
            yRange = canvasView.getMaxY() - canvasView.getMinY();

            // Reuses the cached bitmap when its size matches the view and just clears it.
            // Otherwise the old one is recycled and a new ARGB_8888 bitmap and cacheCanvas are
            // created, so cacheCanvas always draws into the current bitmap.
            if (bitmap != null && bitmap.getWidth() == canvasView.getWidth() &&
                    bitmap.getHeight() == canvasView.getHeight()) {
                bitmap.eraseColor(Color.TRANSPARENT);
            } else {
                if (bitmap != null) bitmap.recycle();
                bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                cacheCanvas = new Canvas(bitmap);
            }

            // Recursion starts at depth 0 over the whole visible range and draws into the cache,
            // not the screen canvas.
            subdivideAndDraw(canvasView, cacheCanvas, originX, originY, xRange, yRange, 0);
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public void saveTo(Document doc, Element parent) {
        // An item built with ImplicitFunction(int color) has no function text yet and is not
        // written.
        if (functionString == null) return;

        Element implicitElement = doc.createElement(IMPLICIT_TAG);
        saveAttributes(implicitElement);
        parent.appendChild(implicitElement);
    }

    @Override
    public String toString() {
        return "ImplicitFunction{" +
                "expr=" + expression +
                ", expectedSign=" + expectedSign +
                ", hasEqualOperator=" + hasEqualOperator +
                ", functionString='" + functionString + '\'' +
                '}';
    }
}
