package qualatra.cases;

/** A class whose instances run one experiment. */
public interface TestClass {
}
