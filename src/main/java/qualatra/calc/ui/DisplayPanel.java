package qualatra.calc.ui;

/**
 * Type that holders take as a parameter; they never call a member of it.
 */
public class DisplayPanel {
}
