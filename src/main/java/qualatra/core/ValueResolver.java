package qualatra.core;

/** Resolves the values that a support context refers to. */
public interface ValueResolver {
}
