/*
 * Runs under Robolectric: the data is not ready before install, install makes it ready, and the
 * file at dataFile then yields both atomic data and equations through ChemistryLoader.
 */
package qualatra.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import qualatra.chemistry2.ChemistryAtomic;
import qualatra.chemistry2.ChemistryLoader;

@RunWith(RobolectricTestRunner.class)
public class DataSetupFragmentTest {

    @Test
    public void installsTheChemistryDataTheSearchReads() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh application context starts with no data installed.
        assertFalse(DataSetupFragment.isReady(context));
        DataSetupFragment.install(context);
        assertTrue(DataSetupFragment.isReady(context));
        // Both loaders read the same file, so it must hold atoms and equations together.
        ArrayList<ChemistryAtomic> atoms = ChemistryLoader.loadAtomics(DataSetupFragment.dataFile(context));
        assertFalse(atoms.isEmpty());
        assertFalse(ChemistryLoader.loadEquations(DataSetupFragment.dataFile(context)).isEmpty());
    }
}
