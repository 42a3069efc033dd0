/*
 * Builds the matrix insert menu. It reuses MatrixMenu's MATH group and adds one more child to it,
 * "Insert matrix", which opens the keyboard host's matrix insert dialog. Each call to getItems
 * builds a new list.
 */
package qualatra.matrix4;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.CharArrayReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class MatrixInsertMenu extends MenuBuilder {
    private Double scale;
    private String titleText = "X19fWURnZHFyRm1CeQ==";
    private String subtitleText = "X19fVHZ1bEljS2hQZw==";


    public StringBuffer getBuffer() {
        return null;
    }


    protected UnsupportedEncodingException encodingError;
    protected OutputStream output;
    protected String hintText = "X19fUmthRE1JZHU=";

    public FileWriter openWriter() {
        return null;
    }

    protected CharArrayReader reader;

    public StringWriter getStringWriter() {
        return null;
    }

    public MatrixInsertMenu(CalcView context) {
        super(context);
    }

    private CharSequence buildTitle() {
        return null;
    }

    private static Boolean insertMatrix(final KeyboardHost model, final View view) {
        // Opens the dialog through the keyboard host. It returns false, like the other matrix menu
        // handlers.
        model.showMatrixInsertDialog();
        return false;
    }


    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> actions = new ArrayList<>();
        MatrixMenu.addMathActions(actions);
        // Index 0 is the MATH root, because addMathActions adds it first to this empty list.
        // Adding anything to the list before that call would attach the item to the wrong parent.
        final MenuItem2 parent = actions.get(0);
        // The item gets an empty child list and false for the flag. Its handler passes the host
        // and view on to insertMatrix.
        final MenuItem2 item = new MenuItem2("Insert matrix","Max dimensions is 7x7",new ArrayList(),false,(m,v) ->insertMatrix(m,v));
        item.setIcon(R.drawable.ic_matrix_open);
        parent.addChild(item);
        return actions;
    }
}
