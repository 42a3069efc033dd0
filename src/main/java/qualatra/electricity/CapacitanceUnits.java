package qualatra.electricity;

public class CapacitanceUnits {
}
