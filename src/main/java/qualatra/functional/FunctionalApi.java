package qualatra.functional;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks an interface that callers implement with a lambda.
 */
@Documented
@Target(ElementType.TYPE)
public @interface FunctionalApi {
}
