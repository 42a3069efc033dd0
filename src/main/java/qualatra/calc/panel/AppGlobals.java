package qualatra.calc.panel;

/**
 * Values that the scientific keypad shares between its keys; the mod key shows its text.
 */
public final class AppGlobals {
    private static final AppGlobals INSTANCE = new AppGlobals();
    private String buttonText = "mod";

    private AppGlobals() {
    }

    public static AppGlobals getInstance() {
        return INSTANCE;
    }

    public String getButtonText() {
        return buttonText;
    }
}
