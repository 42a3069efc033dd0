package qualatra.digit;

public class DigitFactory {
}
