package qualatra.latex5;

import java.util.Arrays;
import java.util.List;

/**
 * Options controlling LaTeX to token conversion.
 */
public class ConversionOptions {
	/**
	 * DEFAULT is shared and its fields are public and mutable, so changing it affects every
	 * convert(String) call.
	 */
	public static final ConversionOptions DEFAULT = new ConversionOptions();

	public boolean retryOnFailure = true;
	public boolean keepSpaces = true;
	public boolean stripAssignment = true;
	/**
	 * Arrays.asList gives a fixed-size list, so add and remove throw. Names only take effect when
	 * the next token is a term.
	 */
	public List<String> functionNames = Arrays.asList("f", "g", "h", "F", "G", "H");
	public boolean normalizeDecimals = true;
	public int limit = 121;

	public String tokenA = "X19fTWFRZFRYanhhSg==";
	public String tokenB = "X19fYk1ybHk=";
	public String tokenC = "X19fTXlRVWp5b0pOdUY=";

	/**
	 * Returns configured function names for recognition.
	 *
	 * @return Function names list.
	 */
	public List<String> getFunctionNames() {
		return functionNames;
	}

	/**
	 * Returns the configured limit.
	 *
	 * @return Limit size.
	 */
	public int getLimit() {
		return limit;
	}

	/**
	 * Returns whether decimal separators should be normalized.
	 *
	 * @return True if decimal separators are normalized.
	 */
	public boolean isNormalizeDecimals() {
		return normalizeDecimals;
	}

	/**
	 * Returns whether leading assignments should be stripped.
	 *
	 * @return True if leading assignments are stripped.
	 */
	public boolean isStripAssignment() {
		return stripAssignment;
	}

	/**
	 * Returns whether parsing should retry when initial parsing fails.
	 *
	 * @return True if retry is enabled.
	 */
	public boolean isRetryOnFailure() {
		return retryOnFailure;
	}

	/** The option flags operators are built with: the limit. */
	public int getMode() {
		return limit;
	}
}
