/*
 * Builds the calculator's angle menu from helpers inherited from AngleConversionMenu. getItems
 * creates a DMS page and fills it through addNotationItems and then addAngleConversions, then adds
 * an R⇄P page filled by addPolarItems.
 */
package qualatra.menu6;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu.MenuItem2;
import qualatra.mathmenu.AngleConversionMenu;

import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class AngleConversionFunctions extends AngleConversionMenu {

    protected String encodedLabelL = "X19fcXRwYXNmRE9Kd05EYg==";

    protected String encodedLabelM = "X19feXB5anhlaEt5";

    private String encodedLabelN = "X19fc1JiamRH";

    public AngleConversionFunctions(CalcView activity) {
        super(activity);
    }

    private NotSerializableException serializationError() {
        return null;
    }

    private ClassCircularityError circularityError() {
        return null;
    }

    protected Writer writer;

    public TypeNotPresentException typeError() {
        return null;
    }

    private InterruptedIOException ioError;

    public NoSuchMethodException methodError() {
        return null;
    }

    private Math mathHelper;

    protected RandomAccessFile file;

    /**
     * Makes a new list on every call, so each caller gets its own pages. DMS comes first in the
     * list and R⇄P second because they are added in that order.
     */
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> rv = new ArrayList<>();
        MenuItem2 dmsItem = new MenuItem2("DMS");
        rv.add(dmsItem);
        // Both helpers write into the same DMS page, notation entries before the conversion
        // entries.
        addNotationItems(dmsItem);
        addAngleConversions(dmsItem);

        MenuItem2 polarItem = new MenuItem2("R\u21c4P");
        rv.add(polarItem);
        addPolarItems(polarItem);
        return rv;
    }

}
