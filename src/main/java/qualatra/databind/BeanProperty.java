package qualatra.databind;

public class BeanProperty {
}
