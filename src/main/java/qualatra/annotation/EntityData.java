package qualatra.annotation;

import java.lang.annotation.Documented;

/** Marks a member that carries entity data. */
@Documented
public @interface EntityData {
}
