/*
 * Lets methods, local variables, fields or parameters carry five optional texts, each empty by
 * default. With no @Retention, the values cannot be read by reflection at run time.
 */
package qualatra.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.LOCAL_VARIABLE, ElementType.FIELD, ElementType.PARAMETER})
public @interface ExampleMeta {
    String category() default "";

    String chapter() default "";

    String description() default "";

    String path() default "";

    String path2() default "";
}
