package qualatra.annotations;

import java.lang.annotation.Documented;

/** The parameter or value is never null. */
@Documented
public @interface NonNull {
}
