/*
 * Plots y = f(x) from an expression string and marks its roots, extrema and inflection points on
 * the curve. The expression is parsed by the single GraphExpressionParser instance and derived
 * twice. It is evaluated by first writing x into that parser's x variable, so every evaluation
 * here, including the Bound wrappers, changes the same variable. draw samples the function per
 * pixel step and breaks the path where hasPole reports a jump. When the view is not scaling or
 * moving, draw also runs RootFinder and NewtonSolver searches on short sample intervals. The
 * Element constructor reads back the attributes that saveAttributes writes.
 */
package qualatra.graph6;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import qualatra.function.DerivableFunction;
import qualatra.common.Logger;
import qualatra.curve.LineMode;
import qualatra.expression.Derivative;
import qualatra.expression.Variable;
import qualatra.expression2.GraphExpressionParser;
import qualatra.expression2.Interval;
import qualatra.function.RealFunction;
import qualatra.math.MathUtils;
import qualatra.numeric.RootFinder;
import qualatra.rootfinder.DifferentiableFunction;
import qualatra.rootfinder.NewtonSolver;
import qualatra.strings.ByteString;
import qualatra.tree.Visitor;

import free.scientific.calculator.t36.ti36.pro.graph.GraphView;
import free.scientific.calculator.t36.ti36.pro.graph.GraphHost;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CartesianFunction extends GraphItem implements RealFunction, DifferentiableFunction, DerivableFunction {

	public static final String ELEMENT_NAME = "cartesian";

	private static final double ONE = 1.0;

	/**
	 * Tag passed to Logger.warnLazy when differentiation fails in setFunction.
	 */
	private static final ByteString LOG_TAG = new ByteString(new byte[]{76, 81, 73, 84, 71, 65, 89, 100, 67, 103, 65, 67, 74, 82, 115, 78, 65, 104, 103, 75, 65, 81, 48, 61, 10});


	/**
	 * Single parser instance whose x variable functionAt, the derivative methods and the Bound
	 * wrappers all overwrite before evaluating, so an evaluation must read its result before
	 * another one sets x.
	 */
	private final GraphExpressionParser context = GraphExpressionParser.INSTANCE;

	/**
	 * Both paths are rewound at the start of each draw and rebuilt, so they hold only the current
	 * frame's curve and marker circles.
	 */
	private final Path curvePath = new Path();
	private final Path pointPath = new Path();
	/**
	 * Línea para la curva (dibujada con líneas)
	 */
	private Paint linePaint;
	/**
	 * Pintura para las marcas
	 */
	private Paint fillPaint;
	private Paint textPaint;
	/**
	 * Parsed expression and its first and second x-derivatives, all replaced together by
	 * setFunction.
	 */
	private Derivative function;
	private Derivative derivative;
	private Derivative secondDerivative;
	private String functionString;
	/**
	 * Null means unbounded, and functionAt applies the bounds only when both are set. Both
	 * endpoints count as inside whatever the include flags say; the flags only affect getName and
	 * saving.
	 */
	private Double minDomain = null;
	private boolean minInclude = false;
	private Double maxDomain = null;
	private boolean maxInclude = false;
	private boolean showRoots = false;
	private boolean showExtrema = false;
	private boolean showInflections = false;

	/**
	 * Used only by findExtremum, whose result draw keeps only inside the sampled interval.
	 */
	private NewtonSolver solver = new NewtonSolver(1e-6);

	/**
	 * Optional domain test: after x is set, a value of exactly 1.0 admits x, and any other value
	 * makes functionAt and derivativeAt return NaN.
	 */
	private String domainFunctionString;
	private Derivative domainFunction;

	/**
	 * Leaves function and functionString null; saveTo writes nothing until setFunction is called.
	 */
	public CartesianFunction(final int color) {
		initPaints(color);
	}

	public CartesianFunction(final String func, final int color) {
		initPaints(color);
		setFunction(func);
	}

	/**
	 * Include flags default to false when absent, matching saveAttributes, which omits them when
	 * false.
	 */
	public CartesianFunction(final Element element) {
		super(element);
		initPaints(Integer.parseInt(element.getAttribute("color")));
		setFunction(element.getAttribute("function"));
		// Crea un dominio si es necesario
		if (element.hasAttribute("min")) {
			minDomain = Double.parseDouble(element.getAttribute("min"));
		}
		if (element.hasAttribute("max")) {
			maxDomain = Double.parseDouble(element.getAttribute("max"));
		}
		if (element.hasAttribute("minInclude")) {
			minInclude = Boolean.parseBoolean(element.getAttribute("minInclude"));
		}
		if (element.hasAttribute("maxInclude")) {
			maxInclude = Boolean.parseBoolean(element.getAttribute("maxInclude"));
		}
		if (element.hasAttribute("domainFuncString")) {
			domainFunctionString = element.getAttribute("domainFuncString");
			// The domain test is reparsed from its stored text.
			domainFunction = context.parse(domainFunctionString);
		}
	}

	/**
	 * Busca un extremo de una funcion en un intervalo
	 * @param function   Funcion a analizar
	 * @param a          Inicio del intervalo
	 * @param b          Final del intervalo
	 * @param positive   true para buscar un maximo, false para un minimo
	 * @return Extremo o nulo si no se encuentra dentro del intervalo
	 */
	private Double findRoot(final RealFunction function, final double a, final double b, final boolean positive) {
		// Asks RootFinder for a maximum (positive true) or a minimum of function on [a, b], capped
		// at 80 iterations. A result outside [a, b] or any exception gives null. draw calls it on
		// this function for extrema and on the derivative for inflection points.
		try {
			RootFinder.setMaxIterations(80);

			double root = positive ? RootFinder.findMaximum(function, a, b, 1e-8) : RootFinder.findMinimum(function, a, b, 1e-8);
			if (a <= root && root <= b) {
				return root;
			}
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Find a root of the function in the specified interval
	 *
	 * @param a
	 *            start of interval
	 * @param b
	 *            end of interval
	 * @return the root or null if not found
	 */
	private Double findExtremum(final double a, final double b) {
		// Any exception from the solver gives null; draw treats the result as a root and rechecks
		// that it lies in the sampled interval.
		try {
			return solver.solve(50, this, a, b, b);
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Decides by bisection whether [a, b] holds a pole, where range is the visible y span. A
	 * non-finite value at a, the midpoint or b counts as a pole.
	 */
	private boolean hasPole(final double a, final double b, final double range, int retryCount) {
		double m = (a + b) / 2.0;
		double fm = functionAt(m);
		double fa = functionAt(a);
		double fb = functionAt(b);
		if (TouchMath.isNotFinite(fm) || TouchMath.isNotFinite(fa) || TouchMath.isNotFinite(fb)) {
			return true;
		}
		// Example with range 10: f(a) = 0 and f(m) = 12 give |0 - 12| >= 10, so a pole is
		// reported.
		if (Math.abs(fa - fm) >= range || Math.abs(fb - fm) >= range) {
			return true;
		}
		// The recursion depth is capped by MathUtils.log(2.0, range); at the cap it returns false.
		if (retryCount >= MathUtils.log(2.0, range)) {
			return false;
		}
		// Only when the steps a to m and m to b change direction are both halves searched; a
		// monotone triple with small jumps returns false.
		if (Math.signum(fm - fa) != Math.signum(fb - fm)) {
			return hasPole(a, m, range, ++retryCount) || hasPole(m, b, range, retryCount);
		}
		return false;
	}

	/**
	 * fillPaint copies linePaint, so markers start in the line color; textPaint's black is
	 * replaced by the theme text color at each draw.
	 */
	private void initPaints(final int color) {
		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(GraphView.unitSize);
		linePaint.setColor(color);

		fillPaint = new Paint(linePaint);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setStrokeWidth(GraphView.tickSize);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.BLACK);
		textPaint.setTextSize(GraphView.labelSize);
	}

	/**
	 * Bounds are written independently, although functionAt applies them only as a pair.
	 */
	@Override
	public void saveAttributes(final Element element) {
		super.saveAttributes(element);
		element.setAttribute("function", functionString);
		element.setAttribute("color", String.valueOf(getColor2()));
		if (minDomain != null) {
			element.setAttribute("min", String.valueOf(minDomain));
		}
		if (maxDomain != null) {
			element.setAttribute("max", String.valueOf(maxDomain));
		}
		if (minInclude) {
			element.setAttribute("minInclude", String.valueOf(minInclude));
		}
		if (maxInclude) {
			element.setAttribute("maxInclude", String.valueOf(maxInclude));
		}
		if (domainFunction != null) {
			element.setAttribute("domainFuncString", domainFunction.toString());
		}
	}

	public void visit(final Visitor<RealFunction> visitor) {
	}

	/**
	 * NaN when differentiation failed or x lies outside a fully set min/max domain; unlike
	 * derivativeAt it does not consult the domain function.
	 */
	public double secondDerivativeAt(double x) {
		if (secondDerivative == null) {
			return Double.NaN;
		}
		if (minDomain != null && maxDomain != null && (x < minDomain || x > maxDomain)) {
			return Double.NaN;
		}
		// The second derivative reads x from the shared variable, so it is set first.
		Variable x2 = context.getXVariable();
		x2.setValue(x);
		return secondDerivative.evaluate();
	}

	/**
	 * Se devuelve la derivada en un punto.
	 *
	 * @param x
	 *            valor de la variable x
	 * @return value de la derivada en {@code x}
	 */
	public double derivativeAt(final double x) {
		// NaN when there is no derivative, x is outside the bounds, or the domain test rejects x;
		// in draw a NaN slope resets inflection tracking.
		if (derivative == null) {
			return Double.NaN;
		}
		if (minDomain != null && maxDomain != null && (x < minDomain || x > maxDomain)) {
			return Double.NaN;
		}
		Variable x2 = context.getXVariable();
		x2.setValue(x);
		// The domain test must run after x is set, since it reads the same variable.
		if (domainFunction != null && domainFunction.evaluate() != 1.0) {
			return Double.NaN;
		}
		return derivative.evaluate();
	}

	public Derivative getDerivative() {
		return derivative;
	}

	public Derivative getFunction() {
		return function;
	}

	public String getFunctionString() {
		return functionString;
	}

	public Double getMaxDomain() {
		return maxDomain;
	}

	public Double getMinDomain() {
		return minDomain;
	}

	/**
	 * Devuelve el valor de {@code y} en un punto.
	 *
	 * @param x
	 *            valor de la variable {@code x}
	 * @return valor en {@code x}
	 */
	public double functionAt(final double x) {
		// Order matters: bounds, then x, then the domain test, then the expression, because the
		// last two read the shared variable. Example with domain [0, 5]: x = 6 returns NaN without
		// evaluating anything, and x = 5 is evaluated even when maxInclude is false.
		if (minDomain != null && maxDomain != null && (x < minDomain || x > maxDomain)) {
			return Double.NaN;
		}
		context.getXVariable().setValue(x);

		if (domainFunction != null && domainFunction.evaluate() != 1.0) {
			return Double.NaN;
		}
		return function.evaluate();
	}

	public boolean isShowExtrema() {
		return showExtrema;
	}

	public boolean isShowInflections() {
		return showInflections;
	}

	public boolean isShowRoots() {
		return showRoots;
	}

	/**
	 * Bounds are stored ordered: setDomain(5, a, 1, b) keeps min 1 and max 5.
	 */
	public void setDomain(final double minDomain, final boolean minInclude, final double maxDomain, final boolean maxInclude) {
		this.minDomain = Math.min(maxDomain, minDomain);
		this.maxDomain = Math.max(minDomain, maxDomain);
		this.minInclude = minInclude;
		this.maxInclude = maxInclude;
	}

	public void setDomainFunction(final String domainFunction) {
		domainFunctionString = domainFunction;
		// Parsed with the same parser, so the domain test reads the x that functionAt sets.
		this.domainFunction = context.parse(domainFunction);
	}

	/**
	 * Cambia la funcion expresión
	 */
	public void setFunction(final String func) {
		functionString = func;
		function = context.parse(func);
		// If differentiation throws, the warning is logged and whichever of derivative and
		// secondDerivative could not be computed stays null.
		derivative = null;
		secondDerivative = null;
		try {
			// Taken with respect to the parser's x variable, the one functionAt and derivativeAt
			// set.
			derivative = function.derive(context.getXVariable());
			secondDerivative = derivative.derive(context.getXVariable());
		} catch (Exception e) {
			Logger.warnLazy(LOG_TAG, e);
		}
	}

	/**
	 * Shows/hides extrema
	 */
	public void setShowExtrema(final boolean showExtrema) {
		this.showExtrema = showExtrema;
		// Markers are computed only inside draw, so a redraw is requested for the change to show.
		invalidate();
	}

	@Override
	public int getColor2() {
		return linePaint.getColor();
	}

	/**
	 * Shows/hides inflections
	 */
	public void setShowInflections(final boolean showInflections) {
		this.showInflections = showInflections;
		invalidate();
	}

	/**
	 * Shows or hides the roots of the function
	 *
	 * @param showRoots new Use roots or not
	 */
	public void setShowRoots(boolean showRoots) {
		this.showRoots = showRoots;
		invalidate();
	}

	/**
	 * Cambia el color
	 */
	@Override
	public void setColor2(final int color) {
		linePaint.setColor(color);
		invalidate();
	}

	@Override
	public String getName() {
		// A non-empty base-class name wins; otherwise the label is built from the expression, e.g.
		// "y(x)=x^2", plus " ; " and the interval text when the Interval reports itself defined.
		String name = super.getName();
		if (name != null && !name.isEmpty()) {
			return name;
		}

		name = "y(x)=" + functionString;

		Interval interval = new Interval(functionString);

		// Bounds enter the interval only as a pair, the same rule functionAt uses.
		if (minDomain != null && maxDomain != null) {
			interval.setBounds(minDomain, maxDomain);
			interval.setRightClosed(maxInclude);
			interval.setLeftClosed(minInclude);
		}
		if (domainFunctionString != null) {
			interval.setLiteral(domainFunctionString);
		}

		if (interval.isDefined()) {
			return name + " ; " + interval.describe();
		}
		return name;
	}

	/**
	 * Samples one x per step across the view plus 20 pixels on each side, so the path runs past
	 * both edges. It then strokes the curve, fills the marker circles and draws the labels
	 * collected this frame.
	 */
	@Override
	public void draw(GraphHost touchHelper, Canvas canvas, GraphView.TouchMode touchMode,
	                 MotionEvent motionEvent) {
		if (!isActive()) {
			return;
		}
		int gWidth = touchHelper.getWidth();
		int gHeight = touchHelper.getHeight();
		if (gWidth <= 0) {
			return;
		}
		int size = GraphView.unitSize / 2;
		int pixels;
		// Step in pixels: unitSize/2 for discrete points, 3 while scaling or moving, otherwise
		// every pixel.
		if (pointsStyle == LineMode.DISCRETE) {
			pixels = size;
		} else if (touchMode.isScalingOrMoving()) {
			pixels = 3;
		} else {
			pixels = 1;
		}

		curvePath.rewind();
		pointPath.rewind();
		textPaint.setColor(touchHelper.getTheme().getTextColor());

		// Sampling state: y1/x1 hold the previous finite sample and yerv/xerv the one before it.
		// x2 holds the previous change in y, and iDer/oldIDer hold the last two slopes.
		Double x2 = null;
		Double y1 = null;
		Double x1 = null;
		Double xerv = null;
		Double yerv = null;
		Double iDer = null;
		Double oldIDer = null;

		clearLabels();
		double x0 = touchHelper.getMinX();
		// incX holds the view's max x, and x is interpolated linearly. Example: min -10, max 10,
		// width 200 gives x = 0 at i = 100 and x = -12 at i = -20.
		double incX = touchHelper.getMaxX();
		double maxIncrementY = touchHelper.getMaxY() - touchHelper.getMinY();
		Integer lastGX = null;
		Integer lastGY = null;
		boolean moveTo = true;
		for (int i = -20; i < gWidth + 20; i+=pixels) {
			double x = x0 + i * (incX - x0) / gWidth;
			double y = functionAt(x);
			if (!TouchMath.isNotFinite(y)) {
				boolean scaled = false;
				// x2 is seeded from the first two finite samples; afterwards a change of sign in
				// the y step makes hasPole check the span from x1 to x.
				if (x2 == null) {
					if (y1 != null) {
						x2 = y - y1;
					}
				} else if (y1 != null) {
					Double y1New = y - y1;

					// Hay un polo. Rompemos la linea
					if (Math.signum(y1New) != Math.signum(x2) && hasPole(x1, x, maxIncrementY, 0)) {
						// Clearing y1 and setting scaled forces a moveTo below, so no segment
						// crosses the pole.
						y1 = null;
						scaled = true;
					}
					x2 = y1New;
				}
				int gY = touchHelper.yToPixel(y);
				// moveTo is still true only for the first finite sample, which starts the path.
				if (scaled || moveTo) {
					if (pointsStyle == LineMode.CONNECTED) {
						curvePath.moveTo(i, gY);
					} else {
						addHorizontalLine(curvePath, size, i, gY, gWidth, gHeight);
					}
					moveTo = false;
				} else if (lastGX != null && lastGY != null && !isInView(touchHelper, lastGX, lastGY) &&
						!isInView(touchHelper, i, gY)) {
					// Ambos puntos fuera de la vista: no se traza el segmento
					if (pointsStyle == LineMode.CONNECTED) {
						curvePath.moveTo(i, gY);
					} else {
						addHorizontalLine(curvePath, size, i, gY, gWidth, gHeight);
					}
				} else {
					if (pointsStyle == LineMode.CONNECTED) {
						curvePath.lineTo(i, gY);
					} else {
						addHorizontalLine(curvePath, size, i, gY, gWidth, gHeight);
					}
				}

				lastGX = i;
				lastGY = gY;

				if (!touchMode.isScalingOrMoving()) {
					// Se guarda y avanza el valor analizado y en base a ello se calculan
					// los valores de las raíces
					Double ddx = null;
					// A turning point needs three consecutive finite samples whose two steps
					// differ in sign.
					if (yerv != null && y1 != null && xerv != null) {
						double oldSign = Math.signum(y1 - yerv);
						double sign = Math.signum(y - y1);
						boolean turningPoint = oldSign != sign;
						if (turningPoint) {
							ddx = y - y1;
						}
					}
					if (showExtrema && ddx != null) {
						// Example: yerv 1, y1 3, y 2 give steps + then -, and y < y1, so findRoot
						// looks for a maximum on [xerv, x].
						boolean maximum = y < y1;
						Double xt = findRoot(this, xerv, x, maximum);
						if (xt != null) {
							double yt = functionAt(xt);
							int turningXg = touchHelper.xToPixel(xt);
							int turningYg = touchHelper.yToPixel(yt);
							pointPath.addCircle(turningXg, turningYg, GraphView.tickSize, Path.Direction.CW);
							addLabel(turningXg, turningYg, "(" + formatNumber(xt) + ";" +
									formatNumber(yt) + ")", (int) GraphView.tickSize, textPaint);
						}
					}
					// Encuentra la raiz, si hay una
					if (showRoots) {
						// A sign change between consecutive samples, e.g. y1 = -0.5 and y = 0.3,
						// brackets a crossing. A turning point also starts a search, so a root
						// where the curve only touches zero can still be found.
						boolean yBetweenZero = y1 != null && Math.signum(y1) !=
								Math.signum(y);

						// si hay un cambio de + a - o de - a + hay una raiz de x
						if (ddx != null || yBetweenZero) {
							// The Newton result is kept only inside the sampled interval, [xerv, x]
							// at a turning point, else [x1, x], like the bracket check in findRoot.
							Double xt = findExtremum(x1, x);
							if (xt != null && (ddx != null ? xerv : x1) <= xt && xt <= x) {
								double yt = functionAt(xt);
								int rootGX = touchHelper.xToPixel(xt);
								int rootGY = touchHelper.yToPixel(yt);
								pointPath.addCircle(rootGX, rootGY, GraphView.tickSize, Path.Direction.CW);
								addLabel(rootGX, rootGY, "(" +
										formatWith(formatFine, xt) + ")",
										(int) GraphView.tickSize, textPaint);
							}
						}
					}
					if (showInflections) {
						// Inflection points are extrema of the derivative. When its last two steps
						// differ in sign, it is maximised or minimised on [xerv, x] through a
						// BoundFunction over the shared x variable.
						Double tmp = derivativeAt(x);
						if (TouchMath.isFinite(tmp)) {
							if (oldIDer != null && iDer != null && xerv != null && Math.signum(iDer - oldIDer) !=
									Math.signum(tmp - iDer)) {
								boolean maximum = tmp < iDer;
								Double xc = findRoot(new BoundFunction(getDerivative(), context.getXVariable()), xerv,
										x, maximum);
								if (xc != null) {
									double yc = functionAt(xc);
									int inflectionXg = touchHelper.xToPixel(xc);
									int inflectionYg = touchHelper.yToPixel(yc);
									pointPath.addCircle(inflectionXg, inflectionYg, GraphView.tickSize,
											Path.Direction.CW);
									addLabel(inflectionXg, inflectionYg, "(" + formatNumber(xc) + ";" + formatNumber(yc) + ")",
											(int) GraphView.tickSize, textPaint);
								}
							}
							oldIDer = iDer;
							iDer = tmp;
						} else {
							// A non-finite slope clears both stored slopes, so no turning test
							// spans the gap.
							oldIDer = iDer = null;
						}
					}
				}

				// Shift the sample window. A non-finite y clears only y1 and x1, so the next
				// finite sample also sets yerv to null and the three-point tests restart.
				yerv = y1;
				y1 = y;
				xerv = x1;
				x1 = x;
			} else {
				y1 = null;
				x1 = null;
			}
		}

		// The curve is stroked and the marker circles are filled with separate paints.
		canvas.drawPath(curvePath, linePaint);
		canvas.drawPath(pointPath, fillPaint);

		drawLabels(touchHelper, canvas);
	}

	@Override
	public Paint getPaint() {
		return linePaint;
	}

	@Override
	public void saveTo(final Document doc, final Element root) {
		// A function built with only a color has no expression and is not saved.
		if (functionString == null) {
			return;
		}
		Element eq = doc.createElement(ELEMENT_NAME);
		saveAttributes(eq);
		root.appendChild(eq);
	}

	@Override
	public double evaluate(final double... values) {
		// Only the first argument is used.
		return functionAt(values[0]);
	}

	/**
	 * Devuelve la derivada de la funcion
	 * @return Derivada
	 */
	@Override
	public DerivableFunction derivative() {
		// The wrapper holds the current derivative object, so a later setFunction does not change
		// it.
		return new BoundDerivative(derivative, context.getXVariable());
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CartesianFunction{");
		sb.append("function=").append(function);
		sb.append(", derivative=").append(derivative);
		sb.append(", functionString='").append(functionString).append('\'');
		if (minDomain != null) {
			sb.append(", minDomain=").append(minDomain);
		}
		if (minInclude) {
			sb.append(", minInclude=").append(minInclude);
		}
		if (maxDomain != null) {
			sb.append(", maxDomain=").append(maxDomain);
		}
		if (maxInclude) {
			sb.append(", maxInclude=").append(maxInclude);
		}
		if (domainFunctionString != null) {
			sb.append(", domainExpr=").append(domainFunctionString);
		}
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Devuelve el valor de la funcion
	 */
	@Override
	public double value(final double x) {
		return functionAt(x);
	}

	/** The value at x, as value and evaluate give it. */
	public double evaluateAt(final double x) {
		return functionAt(x);
	}

	/**
	 * Evaluates a derivative expression as a one-argument function by writing x into the given
	 * variable first; this changes that variable for every other evaluation that reads it.
	 */
	public static class BoundDerivative implements DerivableFunction {
		private final Derivative function;
		private final Variable context;

		public BoundDerivative(final Derivative derivative, final Variable context) {
			function = derivative;
			this.context = context;
		}

		@Override
		public double value(final double x) {
			context.setValue(x);
			return function.evaluate();
		}
	}

	/**
	 * Funcion fijada
	 */
	public static class BoundFunction implements RealFunction {
		private final Derivative function;
		private final Variable context;

		public BoundFunction(final Derivative function, final Variable context) {
			this.function = function;
			this.context = context;
		}

		public void visit(final Visitor<RealFunction> visitor) {
		}

		@Override
		public double evaluate(double... x) {
			// Only x[0] is used; it is written into the variable before evaluating, as in
			// BoundDerivative.
			context.setValue(x[0]);
			return function.evaluate();
		}
	}
}
