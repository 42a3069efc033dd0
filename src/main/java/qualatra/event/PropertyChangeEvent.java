package qualatra.event;

public class PropertyChangeEvent {
}
