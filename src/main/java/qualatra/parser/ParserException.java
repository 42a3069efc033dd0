/*
 * Unchecked parser failure. The two-string form joins the message and the input with "; ", so a
 * message "bad token" with the input "x+" gives "bad token; x+".
 */
package qualatra.parser;

public class ParserException extends RuntimeException{
	public String keyA = "X19fVmRiT1U=";
	public String keyB = "X19fbWlmZEE=";

	public ParserException() {
		super();
	}

	public ParserException(String message) {
		super(message);
	}

	public ParserException(String message, String input){
		super(message + "; " + input);
	}

	public ParserException(Exception ex) {
		super(ex);
	}
}
