package qualatra.engine;

public class ValueFactory {
}
