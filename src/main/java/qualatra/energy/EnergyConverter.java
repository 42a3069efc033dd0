package qualatra.energy;

import qualatra.units.UnitConverter;

/**
 * The converter that every energy unit shares: its factor (joules per unit) comes from the unit's
 * factor string, so it starts at one, the joule.
 */
public class EnergyConverter extends UnitConverter {
}
