package qualatra.events;

public class BaseEvents {
}
