/*
 * Abstract curve piece between two endpoints, with fixed tangents and a solver. interpolateAt
 * turns an x into a fraction and two offsets, then hands them to the subclass's solveAt, which
 * computes the point. Every field except the solver is final. So withTangents does not change this
 * segment; it builds a new one through the subclass's copyWith.
 */
package qualatra.curve2;

import qualatra.curve.CurvePoint;
import qualatra.curve.CurveSolver;
import qualatra.math.MathUtils;

public abstract class Segment implements Curve {
    public final CurvePoint endPoint;

    public final CurvePoint endTangent;

    public final CurvePoint startPoint;

    public final CurvePoint startTangent;

    public final boolean clamped;

    /**
     * Only mutable field; a copy made by withTangents receives this same solver object.
     */
    public CurveSolver interpolator;

    public Segment(boolean clamped, CurvePoint startPoint, CurvePoint endPoint, CurvePoint startTangent, CurvePoint endTangent, CurveSolver interpolator) {
        this.clamped = clamped;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.startTangent = startTangent;
        this.endTangent = endTangent;
        this.interpolator = interpolator;
    }

    /**
     * Subclasses build a segment of their own concrete type from these values. withTangents
     * depends on this to produce copies.
     */
    public abstract Segment copyWith(boolean clamped, CurvePoint startPoint, CurvePoint endPoint, CurvePoint startTangent, CurvePoint endTangent, CurveSolver interpolator);

    public CurvePoint getEndPoint() {
        return this.endPoint;
    }

    @Override
    public CurvePoint getEndTangent() {
        return this.endTangent;
    }

    public CurvePoint getStartPoint() {
        return this.startPoint;
    }

    @Override
    public CurvePoint getStartTangent() {
        return this.startTangent;
    }

    @Override
    public CurvePoint interpolateAt(double x) {
        // Start and end share the same x, so there is nothing to interpolate.
        if (MathUtils.abs(this.endPoint.getX() - this.startPoint.getX()) <= MathUtils.ulp(this.endPoint.getX()))
            return this.endPoint;
        // Example: start x 2, end x 6, x 3 gives offsetFromStart 1, offsetToEnd 3 and fraction 1 /
        // 4 = 0.25. An x outside the range gives a fraction below 0 or above 1, which is passed on
        // unchanged.
        double offsetFromStart = x - this.startPoint.getX();
        double offsetToEnd = this.endPoint.getX() - x;
        double fraction = offsetFromStart / (this.endPoint.getX() - this.startPoint.getX());
        return solveAt(this.interpolator, x, fraction, offsetFromStart, offsetToEnd);
    }

    @Override
    public boolean isClamped() {
        return this.clamped;
    }

    /**
     * Receives the precomputed fraction and both offsets so subclasses do not recompute them from
     * the endpoints.
     */
    public abstract CurvePoint solveAt(CurveSolver solver, double x, double fraction, double offsetFromStart, double offsetToEnd);

    public Segment withTangents(CurvePoint startTangent, CurvePoint endTangent) {
        // Keeps the clamped flag, endpoints and solver, and replaces only the two tangents.
        return copyWith(this.clamped, this.startPoint, this.endPoint, startTangent, endTangent, this.interpolator);
    }
}
