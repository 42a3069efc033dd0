package qualatra.calc.ui;

/**
 * Type that many holders take or return; they never call a member of it.
 */
public class Resolver {
}
