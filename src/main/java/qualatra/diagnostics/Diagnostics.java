package qualatra.diagnostics;

public class Diagnostics {
}
