package qualatra.encoding2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringCodecTest {

    @Test
    public void fileNamesAreEncodedAndDirectoriesKept() {
        assertEquals("dir/I2EudHh0Iw==", StringCodec.wrapFileName("dir\\a.txt", "#"));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void hiddenTextIsNotDecoded() {
        StringDecoder.decryptString("abc", "key");
    }
}
