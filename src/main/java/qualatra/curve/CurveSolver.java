package qualatra.curve;

import java.io.Serializable;

/** The rule by which a curve segment is interpolated between its end points. */
public interface CurveSolver extends Serializable {
}
