package qualatra.calc;

/**
 * Type that holders take or return; they never call a member of it.
 */
public class Resolver {
}
