/*
 * Pairs a protected Process field, visible to subclasses and to code in the same package, with a
 * public constant of extra Wolfram Language definitions.
 */
package qualatra.mathlib;

import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.StreamTokenizer;

public class CalcProcess {
    protected String encodedName = "X19faE9BQVA=";
    private String encodedKey = "X19fRHRqSFRCYXRqR0Y=";
    protected Process process;
    private BufferedOutputStream output;

    private FileDescriptor getFileDescriptor() {
        return null;
    }

    private AssertionError createError() {
        return null;
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }

    /**
     * RandomInt matches only when both arguments are integers and y-x >= 0, so RandomInt[3, 7] is
     * 3 plus RandomInteger[4], a value from 3 to 7. MixedFraction takes its sign as the product of
     * the three signs, treating zero as positive, so MixedFraction[-2, 1, 4] = -(2 + 1/4) = -9/4.
     * Approx compares with an absolute tolerance of 10^-4.
     */
    public static final String extraDefinitions =
            "RandomInt[$x_Integer, $y_Integer] := $x +RandomInteger[$y-$x] /; ($y-$x)>=0;\n"+
            "Percent[$expr_] := $expr / 100;\n"+
            "MixedFraction[$a_, $b_, $c_] := Block[{},\n" +
              "    nSign[$z_] := If[Sign[$z] >= 0, 1, -1];\n" +
              "    (Abs[$a] + Abs[$b] / Abs[$c]) * (nSign[$a] * nSign[$b] * nSign[$c])\n" +
              "];\n" +
            "Approx[lhs_, rhs_] := Abs[lhs-rhs] < 10^-4;\n"+

            "CalcPiecewise[f1_, c1_] := Piecewise[{{f1, c1}}];\n" +
            "CalcPiecewise[f1_, c1_, f2_, c2_] := Piecewise[{{f1, c1}, {f2, c2}}];\n" +
            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}}];\n" +
            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}}];\n" +
            "CalcPiecewise[f1_, c1_, f2_, c2_, f3_, c3_, f4_, c4_, f5_, c5_] := Piecewise[{{f1, c1}, {f2, c2}, {f3, c3}, {f4, c4}, {f5, c5}}];\n";

}
