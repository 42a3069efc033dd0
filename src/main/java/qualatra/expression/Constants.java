package qualatra.expression;

public class Constants {
}
