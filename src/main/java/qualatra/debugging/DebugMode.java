package qualatra.debugging;

public class DebugMode {
}
