/*
 * Pairs a ButtonMode with the action a multi-button runs in that mode; mode and action are fixed
 * at construction, while onClick and longClick are open public fields that toString leaves out.
 */
package qualatra.multibutton;

import qualatra.functional.ViewHandler;
import qualatra.keyboard.KeyboardHost;

public class ButtonDescriptor {
	private final ButtonMode mMode;
	private final ViewHandler<Boolean, KeyboardHost> mAction;
	public Runnable onClick;
	public Boolean longClick;

	public ButtonDescriptor(ButtonMode mode, ViewHandler<Boolean, KeyboardHost> action) {
		this.mMode = mode;
		this.mAction = action;
	}

	public ViewHandler<Boolean, KeyboardHost> getAction() {
		return mAction;
	}

	public ButtonMode getMode() {
		return mMode;
	}

	@Override
	public String toString() {
		return "ButtonDescriptor{" +
				"mMode=" + mMode +
				", mAction=" + mAction +
				'}';
	}
}
