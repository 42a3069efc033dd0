package qualatra.multibutton;

/** Keyboard mode a button command is bound to. */
public enum ButtonMode {
	/**
	 * NORMAL is the command MultiButtonViewImpl falls back to when no command matches the
	 * requested mode.
	 */
	NORMAL, ALPHA, SHIFT, STORE
}
