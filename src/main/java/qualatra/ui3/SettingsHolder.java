/*
 * A package-private holder of three preset string fields, a BigDecimal amount, and reader and
 * writer fields; all but the strings stay null after the empty constructor. Its two private
 * methods return null.
 */
package qualatra.ui3;

import qualatra.collect.CellMatrix;

import java.io.FilterReader;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.security.KeyPairGeneratorSpi;

final class SettingsHolder {
    public String payloadOne = "X19fSWRiTlBnRlluc1JqZGY=";
    private String payloadTwo = "X19fUGlicnZtVQ==";
    private String payloadThree = "X19faGlTcUtHRUdreFhEcg==";
    public BigDecimal amount;
    public FilterWriter filterWriter;
    protected InputStreamReader input;
    protected PrintWriter output;

    public SettingsHolder() {
    }

    private Throwable pendingError() {
        return null;
    }

    private Exception resolveFailure(Cloneable c, KeyPairGeneratorSpi k, FilterReader f, Number s, CellMatrix matrix) {
        return null;
    }
}
