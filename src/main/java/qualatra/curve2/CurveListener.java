/*
 * Callback that receives a curve; the point and tangent callbacks do nothing unless overridden.
 */
package qualatra.curve2;

import qualatra.curve.CurvePoint;

public interface CurveListener {

    void onCurve(Curve curve);

    default void onPoint(CurvePoint point, double value) {
    }

    default void onTangent(CurvePoint point) {
    }
}
