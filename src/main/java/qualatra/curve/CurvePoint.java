package qualatra.curve;

import java.io.Serializable;

/** A point of a curve, or a tangent given as a direction. */
public final class CurvePoint implements Serializable {

    private final double x;
    private final double y;

    public CurvePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
