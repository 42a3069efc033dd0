package qualatra.encoding;

public class ByteString {
}
