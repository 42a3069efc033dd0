/*
 * Extends UnitConverterFragment with two public string literals and two public getters that return
 * null rather than a writer or a number.
 */
package qualatra.decoy;

import qualatra.base.UnitConverterFragment;

import java.io.BufferedWriter;

public class SinkHolder extends UnitConverterFragment {
    public String labelA = "X19fZHRKa1RPY0NNaQ==";
    public String labelB = "X19fcmplR1dOVURIcnJsdXI=";

    public BufferedWriter getBufferedWriter() {
        return null;
    }

    public Number getNumber() {
        return null;
    }
}
