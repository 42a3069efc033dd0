/*
 * Declares a member-less marker annotation that the compiler discards after compilation.
 */
package qualatra.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Internal {
}
