/*
 * Serializable curve contract: a point for any x, plus start and end tangents and a clamped flag.
 */
package qualatra.curve2;

import qualatra.curve.CurvePoint;

import java.io.Serializable;

public interface Curve extends Serializable {

    CurvePoint interpolateAt(double x);

    CurvePoint getStartTangent();

    boolean isClamped();

    CurvePoint getEndTangent();
}
