package qualatra.formula3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import qualatra.data2.Category;

@RunWith(RobolectricTestRunner.class)
public class FormulaSourceTest {

    /**
     * FormulaActivity makes a new source each time the formulas open, adds and removes favorites
     * as their stars are toggled, and finds the stored ones in the loaded categories.
     */
    @Test
    public void storedFavoritesAreFoundWhenTheFormulasOpenAgain() {
        Context context = RuntimeEnvironment.getApplication();
        Category area = new Category("area_circle"), speed = new Category("speed"), force = new Category("force");
        List<Category> categories = Arrays.asList(area, speed, force);
        new FormulaSource(context).addFavorite(area);
        new FormulaSource(context).addFavorite(force);
        assertEquals(Arrays.asList(area, force), new FormulaSource(context).findFavorites(categories));
        new FormulaSource(context).removeFavorite(area);
        assertEquals(Arrays.asList(force), new FormulaSource(context).findFavorites(categories));
    }

    /** Clearing the favorites also clears what isFavorite reports for the favorites marked before. */
    @Test
    public void clearedFavoritesAreNoLongerFavorites() {
        FormulaSource source = new FormulaSource(RuntimeEnvironment.getApplication());
        Category area = new Category("area_circle");
        source.addFavorite(area);
        source.clearFavorites();
        assertFalse(source.isFavorite(area));
    }
}
