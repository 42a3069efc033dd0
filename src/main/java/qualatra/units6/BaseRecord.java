/*
 * Abstract package-private base with string and library-typed fields and several builder-style
 * methods, each of which returns null whatever it is passed.
 */
package qualatra.units6;

import java.text.DecimalFormatSymbols;

abstract class BaseRecord {
    private java.io.SequenceInputStream stream;
    /**
     * label is protected and alias public, so subclasses and other classes in the package can read
     * or reassign them, while key stays private to this class.
     */
    protected String label = "X19feUVDUkxXbUZtSQ==";
    public String alias = "X19feUVhanll";
    private String key = "X19fZENFQ1Y=";
    private java.lang.Byte byteValue;

    public BaseRecord() {

    }

    public strictfp java.security.SecurityPermission buildPermission(Package pkg, DecimalFormatSymbols fs,
                                                            java.io.PrintWriter pw, java.io.PipedWriter pipe, java.time.Month month, java.nio.DoubleBuffer dbl) {
        return null;
    }

    /**
     * synchronized holds this instance's monitor for the whole call, so it waits on any other
     * synchronized call running on the same object.
     */
    public synchronized java.security.KeyPairGeneratorSpi buildSpi(Exception ex, java.io.PrintWriter pw,
                                                      java.util.ArrayList list, java.security.Timestamp ts) {
        return null;
    }

    public RuntimePermission getRuntimePermission() {
        return null;
    }
    public java.util.HashMap buildMap(Integer i, java.lang.Byte by, NumberFormatException nfe,
                                      java.util.AbstractCollection coll) {
        return null;
    }

    public strictfp java.time.MonthDay buildMonthDay(java.nio.Buffer buff, java.io.Serializable ser,
                                            java.lang.CharSequence cs, java.security.KeyStoreSpi spi, java.math.BigInteger bi) {
        return null;
    }
    private java.io.FileNotFoundException getFileError() {
        return null;
    }


}
