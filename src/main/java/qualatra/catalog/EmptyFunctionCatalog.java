/*
 * Supplies a function menu that holds only the hyperbolic section; getItems builds that section
 * into a new list on every call and caches nothing between calls.
 */
package qualatra.catalog;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.DataInputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

public class EmptyFunctionCatalog extends BaseFunctionCatalog {
    private CharBuffer charBuffer;

    public BigInteger bigValue;
    protected String firstCode = "X19fS3FtZ2hxZ2Q=";
    protected String secondCode = "X19fWERORVlRYUU=";

    public EmptyFunctionCatalog(CalcActivityBase.CalcView calcView, boolean flag) {
        super(calcView, flag);
    }

    private RandomAccessFile openFileAccess() {
        return null;
    }

    private DataInputStream openDataStream() {
        return null;
    }

    public NoSuchMethodException findMethodError() {
        return null;
    }

    public String readLabel() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        // Each call makes its own list, so a caller that changes the result does not alter what
        // later calls return; MenuBuilder appends the section entries to it.
        ArrayList<MenuItem2> list = new ArrayList<>();
        MenuBuilder.addHyperbolicSection(list);
        return list;
    }
}
