package qualatra.screens;

/**
 * One of the screens of the calculator display, as the display finds it by its screen type.
 */
public interface ScreenEntry {
}
