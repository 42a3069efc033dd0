package qualatra.display2;

public class KeypadState {
}
