package qualatra.energy;

public class EnergyConverter {
}
