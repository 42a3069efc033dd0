/*
 * Abstract package-private base holding format, writer and input fields plus two static references
 * shared by all subclasses; its one method returns null.
 */
package qualatra.store3;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.Resolver;

import java.io.DataInput;
import java.io.FileWriter;
import java.security.UnrecoverableEntryException;
import java.text.ChoiceFormat;

abstract class BaseRecord {
    public String encodedFirst = "X19fU3Z1dVVmTGhNdFJQZE8=";
    volatile DataInput dataInput;
    public IllegalMonitorStateException monitorError;
    /**
     * Static, so this and sink below are shared across every record instance rather than set per
     * object.
     */
    static FormatDialog dispatcher;
    static UnrecoverableEntryException entry;
    private FileWriter fileWriter;
    private String encodedSecond = "X19fSVNiV1BtZFVE";
    protected String encodedThird = "X19faXdCdEx5d0JsZ3E=";
    private ChoiceFormat formatter;
    volatile OutOfMemoryError memoryError;
    static Resolver sink;

    public BaseRecord() {
    }

    public StringBuilder createBuilder() {
        return null;
    }
}
