/*
 * Declares a source-only annotation carrying one optional string value, dropped after compiling.
 */
package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Label {
    String value() default "";
}
