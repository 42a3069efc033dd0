package qualatra.search;

import qualatra.chemistry2.ChemistryAtomic;

import java.util.ArrayList;

/**
 * Defines a two-method callback, one method for a successful load and one for a failure, each
 * getting a chemistry object and a list of strings.
 */
public interface ResultListener {
    void onLoaded(ChemistryAtomic chemistryAtomic, ArrayList<String> list);

    void onFailed(ChemistryAtomic chemistryAtomic, ArrayList<String> list);

}
