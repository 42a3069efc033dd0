package qualatra.engine;

public class Constants {
}
