package qualatra.timenu;

import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

/**
 * Entries that every keypad's complex menu ends with.
 */
public final class TiComplexItems {
    private TiComplexItems() {
    }

    /** Adds the imaginary unit i. */
    public static void addComplexItems(MenuItem2 section) {
        MenuBuilder.addItemWithSubtitle(section, "i", "The imaginary unit, i² = -1.",
                (keyboard, view) -> keyboard.insertImaginaryUnit());
    }
}
