package qualatra.event;

public class MouseWheelEvent {
}
