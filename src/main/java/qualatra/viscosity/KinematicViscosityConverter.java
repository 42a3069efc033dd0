package qualatra.viscosity;

import qualatra.units8.ScaledUnit;

/**
 * A kinematic viscosity unit; its size in square meters per second is the factor that the unit
 * catalog gives it.
 */
public class KinematicViscosityConverter extends ScaledUnit {
}
