package qualatra.engine;

public interface TransformFunction {
}
