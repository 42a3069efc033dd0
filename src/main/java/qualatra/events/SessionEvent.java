package qualatra.events;

import java.util.EventObject;

/** A change in a session of the source, such as its start or end. */
public class SessionEvent extends EventObject {

    private final int id;

    public SessionEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
