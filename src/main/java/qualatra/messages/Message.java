package qualatra.messages;

/**
 * An error reported to the user by its message text.
 */
public class Message extends RuntimeException {
    public Message(String message) {
        super(message);
    }
}
