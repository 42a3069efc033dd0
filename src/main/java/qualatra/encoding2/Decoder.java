package qualatra.encoding2;

public class Decoder {
}
