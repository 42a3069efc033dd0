/*
 * Defines a handler over an input and an Android View, plus a wrapper that calls it without
 * letting exceptions escape.
 */
package qualatra.functional;

import android.view.View;

import qualatra.common.Logger;

public interface ViewHandler<Result,Input> {

	public abstract Result handle(Input input, View view);

	default void handleSafely(final Input input, final View view) {
		try {
			this.handle(input, view);
		} catch(final Exception e) {
			Logger.fatal(e);
		}
	}
}
