/*
 * Chains two listeners into one that forwards each callback to the first and then to the second,
 * so a single field can hold any number of listeners as nested pairs. The combine methods skip
 * null arguments and wrap only when both are present; the typed overloads reuse the Marker version
 * and cast the result back.
 */
package qualatra.listener;

import qualatra.event.MouseWheelEvent;

import qualatra.events.SessionEvent;
import qualatra.marker.Marker;
import weldatec.awt.event.MouseEvent;

public class CompositeListener implements MouseButtonListener, MouseMoveListener, SessionListener, ItemListener, ListenerBase {
    public final Marker first;
    public final Marker second;

    public CompositeListener(Marker listener1, Marker listener2) {
        this.first = listener1;
        this.second = listener2;
    }

    /**
     * Example: combine(null, b) returns b, combine(a, null) returns a, and combine(null, null)
     * returns null, while two non-null arguments give a new composite. Starting from a null field
     * therefore adds the first listener without a wrapper.
     */
    public static Marker combine(Marker listener1, Marker listener2) {
        if (listener1 == null) {
            return listener2;
        }
        if (listener2 == null) {
            return listener1;
        }
        return new CompositeListener(listener1, listener2);
    }

    public static ListenerBase combine(ListenerBase base1, ListenerBase base2) {
        return (ListenerBase) combine((Marker) base1, (Marker) base2);
    }

    /**
     * The cast back succeeds whenever both arguments are of this type, because the composite
     * implements every listener interface and a single non-null argument is returned unchanged.
     */
    public static MouseButtonListener combine(MouseButtonListener buttonListener1, MouseButtonListener buttonListener2) {
        return (MouseButtonListener) combine((Marker) buttonListener1, (Marker) buttonListener2);
    }

    public static MouseMoveListener combine(MouseMoveListener moveListener1, MouseMoveListener moveListener2) {
        return (MouseMoveListener) combine((Marker) moveListener1, (Marker) moveListener2);
    }

    public static ItemListener combine(ItemListener itemListener1, ItemListener itemListener2) {
        return (ItemListener) combine((Marker) itemListener1, (Marker) itemListener2);
    }

    /**
     * Each forwarding method casts both members, so each member must implement the interface of
     * the callback invoked; an exception thrown by the first member stops the second from running.
     */
    @Override // qualatra.listener.ItemListener
    public void onItemChanged(MouseWheelEvent item) {
        ((ItemListener) this.first).onItemChanged(item);
        ((ItemListener) this.second).onItemChanged(item);
    }

    @Override // qualatra.listener.MouseMoveListener
    public void onMouseMoved(MouseEvent event) {
        ((MouseMoveListener) this.first).onMouseMoved(event);
        ((MouseMoveListener) this.second).onMouseMoved(event);
    }

    @Override // qualatra.listener.MouseButtonListener
    public void onMousePressed(MouseEvent event) {
        ((MouseButtonListener) this.first).onMousePressed(event);
        ((MouseButtonListener) this.second).onMousePressed(event);
    }

    @Override // qualatra.listener.MouseButtonListener
    public void onMouseReleased(MouseEvent e) {
        ((MouseButtonListener) this.first).onMouseReleased(e);
        ((MouseButtonListener) this.second).onMouseReleased(e);
    }

    @Override // qualatra.listener.SessionListener
    public void onSessionEvent(SessionEvent event) {
        ((SessionListener) this.first).onSessionEvent(event);
        ((SessionListener) this.second).onSessionEvent(event);
    }
}
