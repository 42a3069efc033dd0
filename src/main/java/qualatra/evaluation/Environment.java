package qualatra.evaluation;

public class Environment {
}
