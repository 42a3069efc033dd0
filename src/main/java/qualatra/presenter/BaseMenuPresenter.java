package qualatra.presenter;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.mathmenu.MatrixMenu;
import qualatra.menu.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Matrix menu whose MATH section keeps the TI order: det, T, rank, dim, Fill, identity, randM,
 * augment, cumSum, ref, rref, the row operations and abs. Subclasses write the fixed entries between
 * these slots.
 */
public class BaseMenuPresenter extends MatrixMenu {

    public BaseMenuPresenter(CalcView callbacks) {
        super(callbacks);
    }

    public final CharSequence formatMatrixName(String name) {
        return formatDimensions(name);
    }

    public void addFirstMathItem(MenuItem2 section) {
        addDeterminant(section);
    }

    public void addSecondMathItem(MenuItem2 section) {
        addTranspose(section);
    }

    public void addThirdMathItem(MenuItem2 section) {
        addRank(section);
    }

    public void addItemAfterFill(MenuItem2 section) {
        addIdentity(section);
    }

    public void addSecondItemAfterFill(MenuItem2 section) {
        addRandom(section);
    }

    public void addItemAfterCumSum(MenuItem2 section) {
        addRef(section);
    }

    public void addSecondItemAfterCumSum(MenuItem2 section) {
        addRref(section);
    }

    public void addLastMathItem(MenuItem2 section) {
        addAbs(section);
    }

    /** The MATH section alone, with the slot entries in their order. */
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 section = new MenuItem2("MATH");
        addFirstMathItem(section);
        addSecondMathItem(section);
        addThirdMathItem(section);
        addItemAfterFill(section);
        addSecondItemAfterFill(section);
        addItemAfterCumSum(section);
        addSecondItemAfterCumSum(section);
        addLastMathItem(section);
        items.add(section);
        return items;
    }
}
