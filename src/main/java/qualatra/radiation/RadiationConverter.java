package qualatra.radiation;

import qualatra.units8.ScaledUnit;

/**
 * Converter of the radiation units. Each unit's factor comes from its catalog entry.
 */
public class RadiationConverter extends ScaledUnit {
}
