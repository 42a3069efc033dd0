package qualatra.engine;

public class AbstractDefinitions {
}
