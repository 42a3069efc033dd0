package qualatra.event;

public class BaseEvent {
}
