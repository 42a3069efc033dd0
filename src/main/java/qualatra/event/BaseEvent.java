package qualatra.event;

import java.util.EventObject;

/** An event from a source, with a numeric id that tells its kind. */
public class BaseEvent extends EventObject {

    protected int id;

    public BaseEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
