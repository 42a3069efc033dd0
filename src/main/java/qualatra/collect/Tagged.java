/*
 * Member-less marker annotation for methods, parameters, fields and local variables.
 */
package qualatra.collect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface Tagged {
}
