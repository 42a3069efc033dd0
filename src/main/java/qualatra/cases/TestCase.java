package qualatra.cases;

/** One experiment that a test entry creates, over values of type T. */
public interface TestCase<T> {
}
