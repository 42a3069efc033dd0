package qualatra.annotation;

import java.lang.annotation.Documented;

/** Marks a method that handles a key of the keypad. */
@Documented
public @interface KeyHandler {
}
