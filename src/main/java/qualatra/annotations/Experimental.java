/*
 * Declares a member-less marker annotation with Java's default class-file retention.
 */
package qualatra.annotations;

public @interface Experimental {
}
