package qualatra.events;

public class SessionEvent {
}
