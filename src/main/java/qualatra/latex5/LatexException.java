package qualatra.latex5;

/**
 * Checked exception of the LaTeX conversion package.
 */
public class LatexException extends Exception {
	/**
	 * This class declares no constructor, so only the no-argument form exists.
	 */
	public String primaryTag = "X19fc2x5RUNHVVJnZUNyaQ==";
	
	
	public String secondaryTag = "X19fa1FUTkx3akZQWEFzZw==";

}
