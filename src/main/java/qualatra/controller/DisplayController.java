package qualatra.controller;

/** Another name of {@link ControllerListener}, implemented by the display controllers. */
public interface DisplayController extends ControllerListener {
}
