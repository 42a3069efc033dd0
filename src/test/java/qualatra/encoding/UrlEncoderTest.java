/*
 * Tests UrlEncoder's percent-encoding of query parameters and its rejection of a missing or
 * unknown character encoding.
 */
package qualatra.encoding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlEncoderTest {

    @Test
    public void queryParametersKeepOnlyTheirSafeCharacters() {
        // Space, & and = are escaped while / and ~ stay literal; é becomes its two UTF-8 bytes C3
        // and A9.
        assertEquals("a%20b%26c%3Dd/%C3%A9~", UrlEncoder.encodeUtf8("a b&c=d/\u00e9~"));
        assertEquals("%2B%23", UrlEncoder.encodeUtf8("+#"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void encodingIsRequired() {
        UrlEncoder.encode("x", null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownEncodingIsRejected() {
        UrlEncoder.encode("\u00e9", "no-such-charset");
    }
}
