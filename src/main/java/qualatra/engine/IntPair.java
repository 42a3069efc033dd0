package qualatra.engine;

public class IntPair {
}
