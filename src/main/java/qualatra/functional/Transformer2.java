/*
 * Single-method interface that turns an Input into a Result, with the result type listed first.
 */
package qualatra.functional;

public interface Transformer2<Result,Input> {

	public abstract Result transform(Input input);
}
