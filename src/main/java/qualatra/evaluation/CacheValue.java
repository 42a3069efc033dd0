package qualatra.evaluation;

public class CacheValue {
}
