/*
 * Carries five optional texts, each empty by default. Having no @Target, it is not limited to
 * particular kinds of declaration.
 */
package qualatra.annotation;

public @interface ExampleTag {
    String category() default "";

    String chapter() default "";

    String description() default "";

    String path() default "";

    String path2() default "";
}
