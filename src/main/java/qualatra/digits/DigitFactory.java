package qualatra.digits;

public class DigitFactory {
}
