/*
 * Implements ViewHandler for a keyboard host and a view, and always answers false without looking
 * at either argument.
 */
package qualatra.functional;

import android.view.View;

import qualatra.keyboard.KeyboardHost;

public class ViewFilter implements ViewHandler<Boolean,KeyboardHost>
{
	@Override
	public Boolean handle(KeyboardHost host, View view) {
		return false;
	}
	public String labelTertiary = "X19fQVVjUnhNbUFPZ1dV";
	protected String labelPrimary = "X19fYkRGYldscl9zRUU=";
	protected String labelSecondary = "X19fcWpKTWhlVUlNeHhjZXU=";
}
