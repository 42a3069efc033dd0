/*
 * Builds the statistics variable catalog as VARS, XY, ∑, PTS and Y-VARS submenus. Their entries
 * insert a TiVariables statistic or a graph-mode variable into the KeyboardHost. getItems builds a
 * fresh list in that order on each call. Each helper adds its submenu to the root list first and
 * then fills that same object. Every handler returns false after inserting; RegEQ differs by
 * inserting the stored token sequence instead of a single term.
 */
package qualatra.menu7;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.calc.vars.TiVariables;
import qualatra.expr5.BaseVariable;
import qualatra.plot2.CalcMode;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

public class StatsMenu extends MenuBuilder {
    public StatsMenu(CalcActivityBase.CalcView _parent) {
        super(_parent);
    }


    /**
     * VARS
     * TABLE - TblStart, ΔTbl
     * EQ - RegEQ (regression equation), r, r², R² (correlation and determination coefficients)
     */
    private void addVarsItems(ArrayList<MenuItem2> rootMenuItems) {
        // The submenu is added to the root list before it has items, so its position is fixed
        // here, and later additions still show because they go into the same object.
        MenuItem2 vars = new MenuItem2("VARS");
        rootMenuItems.add(vars);

        // Headers split this one submenu into a TABLE group (TblStart, ΔTbl) and an EQ group for
        // the regression values.
        addHeader(vars, "TABLE");
        addItemWithHandler(vars, "TblStart", (p, $) -> {
            p.insertTerm(TiVariables.getTblStart());
            return false;
        });
        addItemWithHandler(vars, "ΔTbl", (p, $) -> {
            p.insertTerm(TiVariables.getDeltaTbl());
            return false;
        });

        addHeader(vars, "EQ");

        addItemWithSubtitle(vars, "RegEQ", "regression equation", (p, $) -> {
            BaseVariable regEqVar = TiVariables.getRegEq();
            // An empty regression equation inserts nothing; otherwise its tokens are copied to an
            // array and inserted together, so the equation's current tokens, rather than the RegEQ
            // variable itself, go into the expression.
            if (!regEqVar.getValue().isEmpty()) {
                p.insertTokens(regEqVar.getValue().toArray(new Token[0]));
            }
            return false;
        });

        addItemWithSubtitle(vars, "r", "correlation coefficient", (p, $) -> {
            p.insertTerm(TiVariables.getR());
            return false;
        });
        addItemWithSubtitle(vars, "r²", "coefficient of determination", (p, $) -> {
            p.insertTerm(TiVariables.getR2());
            return false;
        });
        // R² inserts the multiple determination coefficient, which is a different variable from
        // the one r² gets through getR2.
        addItemWithSubtitle(vars, "R²", "coefficient of determination", (p, $) -> {
            p.insertTerm(TiVariables.getMultipleDetCoeff());
            return false;
        });
    }

    private void addXYItems(ArrayList<MenuItem2> rootMenuItems) {
        // - XY
        //     n -	"Number of x or (x,y) data points"
        //     meanX -	"mean of x values"
        //     Sx - "sample standard deviation of x"
        //     σx - "population standard deviation of x"
        //     meanY - "mean of y values"
        //     Sy - "sample standard deviation of y"
        //     σy - "population standard deviation of y"
        //     minX - "minimum of x values"
        //     maxX - "maximum of x values"
        //     minY - "minimum of y values"
        //     maxY - "maximum of y values"
        MenuItem2 xy = new MenuItem2("XY");
        // Eleven entries follow, each inserting its matching TiVariables term, with the x
        // statistics before the y ones and min/max last.
        rootMenuItems.add(xy);

        addItemWithSubtitle(xy, "n", "Number of x or (x,y) data points", (p, $) -> {
            p.insertTerm(TiVariables.getNItems());
            return false;
        });
        addItemWithSubtitle(xy, "meanX", "mean of x values", (p, $) -> {
            p.insertTerm(TiVariables.getMeanX());
            return false;
        });
        addItemWithSubtitle(xy, "Sx", "sample standard deviation of x", (p, $) -> {
            p.insertTerm(TiVariables.getSx());
            return false;
        });
        addItemWithSubtitle(xy, "σx", "population standard deviation of x", (p, $) -> {
            p.insertTerm(TiVariables.getVarPopStdDevX());
            return false;
        });
        addItemWithSubtitle(xy, "meanY", "mean of y values", (p, $) -> {
            p.insertTerm(TiVariables.getVarMeanY());
            return false;
        });
        addItemWithSubtitle(xy, "Sy", "sample standard deviation of y", (p, $) -> {
            p.insertTerm(TiVariables.getVarSampleStdDevY());
            return false;
        });
        addItemWithSubtitle(xy, "σy", "population standard deviation of y", (p, $) -> {
            p.insertTerm(TiVariables.getVarPopStdDevY());
            return false;
        });
        addItemWithSubtitle(xy, "minX", "minimum of x values", (p, $) -> {
            p.insertTerm(TiVariables.getVarMinX());
            return false;
        });
        addItemWithSubtitle(xy, "maxX", "maximum of x values", (p, $) -> {
            p.insertTerm(TiVariables.getVarMaxX());
            return false;
        });

        addItemWithSubtitle(xy, "minY", "minimum of y values", (p, $) -> {
            p.insertTerm(TiVariables.getVarMinY());
            return false;
        });
        addItemWithSubtitle(xy, "maxY", "maximum of y values", (p, $) -> {
            p.insertTerm(TiVariables.getVarMaxY());
            return false;
        });
    }

    private void addSumItems(ArrayList<MenuItem2> rootMenuItems) {
        //     Σx - "sum of x values"
        //     Σx² - "sum of x² values"
        //     Σy - "sum of y values"
        //     Σy² - "sum of y² values"
        //     Σxy - "sum of x*y"
        MenuItem2 xy = new MenuItem2("∑");
        // The title is the summation sign; the five entries insert the sum variables for x, x², y,
        // y² and xy.
        rootMenuItems.add(xy);

        addItemWithSubtitle(xy, "∑x", "sum of x values", (p, $) -> {
            p.insertTerm(TiVariables.getVarSumX());
            return false;
        });
        addItemWithSubtitle(xy, "∑x²", "sum of x² values", (p, $) -> {
            p.insertTerm(TiVariables.getVarSumXSquare());
            return false;
        });
        addItemWithSubtitle(xy, "∑y", "sum of y values", (p, $) -> {
            p.insertTerm(TiVariables.getVarSumY());
            return false;
        });
        addItemWithSubtitle(xy, "∑y²", "sum of y² values", (p, $) -> {
            p.insertTerm(TiVariables.getVarSumYSquare());
            return false;
        });
        addItemWithSubtitle(xy, "∑xy", "sum of x*y", (p, $) -> {
            p.insertTerm(TiVariables.getVarSumXY());
            return false;
        });
    }
    private void addQuartileItems(ArrayList<MenuItem2> rootMenuItems) {
        // PTS
        //     Q1 - "1st quartile"
        //     Med - "median"
        //     Q3 - "3rd quartile"
        MenuItem2 quartile = new MenuItem2("PTS");
        // The three entries insert the first quartile, median and third quartile variables.
        rootMenuItems.add(quartile);

        addItemWithSubtitle(quartile, "Q1", "1st quartile", (p, $) -> {
            p.insertTerm(TiVariables.getVarFirstQuartile());
            return false;
        });
        addItemWithSubtitle(quartile, "Med", "median", (p, $) -> {
            p.insertTerm(TiVariables.getVarMedian());
            return false;
        });
        addItemWithSubtitle(quartile, "Q3", "3rd quartile", (p, $) -> {
            p.insertTerm(TiVariables.getVarThirdQuartile());
            return false;
        });
    }

    private void addYVarItems(ArrayList<MenuItem2> rootMenuItems) {
        MenuItem2 yVarsMenu = new MenuItem2("Y-VARS");
        rootMenuItems.add(yVarsMenu);
        // Iterates CalcMode.values() in declaration order; each mode gets a header followed by one
        // entry per variable it reports, labelled with that variable's symbolName.
        for (CalcMode calcMode : CalcMode.values()) {
            addHeader(yVarsMenu, yVarGroupLabel(calcMode));
            for (BaseVariable variable : calcMode.getVariables()) {
                // Each iteration's variable is effectively final, so each entry inserts its own
                // variable object.
                addItemWithHandler(yVarsMenu, variable.symbolName(), (p, $) -> {
                    p.insertTerm(variable);
                    return false;
                });
            }
        }
    }

    /**
     * Each explicit case returns the same text as that constant's name(), so the cases and the
     * default agree; any other mode is labelled by its name.
     */
    private CharSequence yVarGroupLabel(CalcMode calcMode) {
        switch (calcMode) {
            case PARAMETRIC:
                return "PARAMETRIC";
            case POLAR:
                return "POLAR";
            case FUNCTION:
                return "FUNCTION";
            default:
                return calcMode.name();
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list is built on every call with no caching, in the order VARS, XY, ∑, PTS,
        // Y-VARS.
        ArrayList<MenuItem2> rootMenuItems = new ArrayList<>();
        addVarsItems(rootMenuItems);
        addXYItems(rootMenuItems);
        addSumItems(rootMenuItems);
        addQuartileItems(rootMenuItems);
        addYVarItems(rootMenuItems);
        return rootMenuItems;
    }
}
