/*
 * Contract for a statistics editor that is also a matrix display host: row insertion and deletion,
 * getting and setting the regression type or mode, and showing regression, one-variable or
 * two-variable results.
 */
package qualatra.stat2;

import qualatra.grid.MatrixDisplayHost;
import qualatra.regression.RegressionType;

public interface StatEditorContract extends MatrixDisplayHost {
    void insertRow();

    void deleteCurrentLine();

    RegressionType getType();

    void setMode(RegressionType regressionType);

    void setType(RegressionType regressionType);

    void showRegression();

    void showOneVarStatistics();

    void showTwoVarStatistics();
}
