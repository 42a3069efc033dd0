package qualatra.errors2;

import qualatra.messages.Message;

/**
 * An error that carries a message.
 */
public class ErrorMessage extends Message {
    /**
     * The text is passed unchanged to the Message superclass constructor.
     */
    public ErrorMessage(String errorMessage) {
        super(errorMessage);
    }
}
