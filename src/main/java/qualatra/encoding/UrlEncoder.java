package qualatra.encoding;

/**
 * Encodes strings as URL query parameters.
 */
public final class UrlEncoder {
	/**
	 * Encode string using the UTF-8 character set. Same as a call to encode(value, "UTF-8").
	 * 
	 * @param value
	 *            String to encode.
	 * @return Encoded string.
	 */
	public static String encodeUtf8(String value) {
		// Equivalent to encode(value, "UTF-8"), so the null check on the encoding in encode never
		// fails from here.
		return encode(value, "UTF-8");
	}

	/**
	 * Encode string.
	 * 
	 * @param value
	 *            String value to encode.
	 * @param encoding
	 *            Encoding to use.
	 * @return Encoded string.
	 * @throws IllegalArgumentException
	 *             if encoding is not provided.
	 */
	public static String encode(String value, String encoding) {
		// The encoding is checked here, before UrlCodec is reached, so a null encoding always
		// fails with this message.
		if (encoding == null)
			throw new IllegalArgumentException("Argument 'encoding' cannot be null");
		return UrlCodec.encode(value, UrlCodec.UriPart.QUERY_PARAM, encoding);
	}
}
