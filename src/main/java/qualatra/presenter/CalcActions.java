/*
 * Declares the screen-level actions a calculator presenter offers: opening the vector, matrix,
 * home, statistics, complex and function-wizard screens, running one-variable, two-variable and
 * regression statistics, and handling a distribution's list and selection.
 */
package qualatra.presenter;

import qualatra.functions2.Function2;
import qualatra.regression.RegressionType;

public interface CalcActions extends CalcBaseActions {

    void applyDistributionList();

    void runOneVarStats();

    void runTwoVarStats();

    void openVectorCalc();

    void openFunctionWizard(Function2 option);

    void openMatrixCalc();

    void openHome();

    void openStatistics();

    void openComplex();


    void applyDistributionSelection(Function2 item);

    void runRegression(RegressionType parcelableItem);
}
