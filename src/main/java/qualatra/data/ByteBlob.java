package qualatra.data;

public class ByteBlob {
}
