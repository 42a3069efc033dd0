package qualatra.annotation;

import java.lang.annotation.Documented;

/** The parameter or value is never null. */
@Documented
public @interface NotNull {
}
