/*
 * Holds two string fields and a group of static and instance methods, each of which returns null
 * and reads neither its arguments nor the fields. Three instance methods are synchronized, so
 * calls to them on one object take its monitor in turn even though each only returns null.
 */
package qualatra.stat2;

import qualatra.calc.ui.Resolver;
import qualatra.converter.UnitConverterFragment;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.Signature;
import java.text.ChoiceFormat;
import java.time.Year;
import java.util.AbstractList;
import java.util.HashMap;

public class StatsSupport {
    public String tokenA = "X19feFdwbmlr";
    private String tokenB = "X19feUhEQldhaGJmaQ==";

    /**
     * Returns null for any arguments, so assigning the result to a primitive double unboxes it and
     * throws NullPointerException. findCount below behaves the same way for long.
     */
    public static Double findValue(ByteArrayOutputStream byteArrayOutputStream, AbstractList abstractList) {
        return null;
    }

    public static Long findCount() {
        return null;
    }

    public RandomAccessFile openFile() {
        return null;
    }

    public PrintStream openStream() {
        return null;
    }

    public synchronized Resolver obtainHandler(FilterWriter filterWriter, UnitConverterFragment statFragment) {
        return null;
    }

    private FileWriter openWriter(Signature signature) {
        return null;
    }

    public synchronized Year resolveYear(Object obj, TypeNotPresentException typeNotPresentException, ChoiceFormat choiceFormat) {
        return null;
    }

    public synchronized AlgorithmParameterGenerator buildGenerator(AllPermission allPermission, Package package1, Package package2, HashMap hashMap, Exception exc) {
        return null;
    }

    public NotActiveException createNotice(ShortBuffer shortBuffer, Appendable appendable, Short sh, OutputStream outputStream, InstantiationError instantiationError) {
        return null;
    }
}
