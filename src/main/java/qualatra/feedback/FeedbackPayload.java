/*
 * Mutable record of one feedback item: an optional expression tree, its infix, LaTeX and AsciiMath
 * forms each with a variant, the source, the original input and ten untyped columns. toJson turns
 * it into the body that FeedbackClient posts, leaving out null fields. Only column0 to column3
 * reach the JSON; columns 4 to 9 are carried and exposed through accessors but never serialized.
 */
package qualatra.feedback;

import android.annotation.SuppressLint;

import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses Android lint's unknown-nullness check, since any field here may be null.
 */
@SuppressLint("UnknownNullness")
public class FeedbackPayload {
    public String tag = "X19fZHBnZWNHZlJNR20=";
    /**
     * Not a constructor argument; it is set afterwards with setExpression, as
     * FeedbackPayloadBuilder.build does.
     */
    private TermList expression;
    private String originalInput;
    private String source;
    private String infix;
    private String infixVariant;
    private String latex;
    private String latexVariant;
    private String asciiMath;
    private String asciiMathVariant;
    /**
     * Columns are untyped; toJson writes them through toString, so a JSONObject passed by
     * sendWithJson is sent as its text, not as a nested object.
     */
    private Object column0;
    private Object column1;
    private Object column2;
    private Object column3;
    private Object column4;
    private Object column5;
    private Object column6;
    private Object column7;
    private Object column8;
    private Object column9;

    /**
     * Parameter order differs from field order: source, the three variants and originalInput come
     * before infix, latex and asciiMath, then the ten columns; swapping two strings here still
     * compiles.
     */
    public FeedbackPayload(String source,
                           String infixVariant,
                           String latexVariant,
                           String asciiMathVariant,
                           String originalInput,
                           String infix, String latex, String asciiMath,
                           Object column0, Object column1, Object column2, Object column3,
                           Object column4, Object column5, Object column6, Object column7, Object column8, Object column9) {
        this.source = source;
        this.infixVariant = infixVariant;
        this.latexVariant = latexVariant;
        this.asciiMathVariant = asciiMathVariant;
        this.originalInput = originalInput;
        this.infix = infix;
        this.latex = latex;
        this.asciiMath = asciiMath;
        this.column0 = column0;
        this.column1 = column1;
        this.column2 = column2;
        this.column3 = column3;
        this.column4 = column4;
        this.column5 = column5;
        this.column6 = column6;
        this.column7 = column7;
        this.column8 = column8;
        this.column9 = column9;
    }

    /**
     * Setters for columns 6 to 9 only change what the getters return; toJson ignores these
     * columns.
     */
    public void setColumn6(Object column6) {
        this.column6 = column6;
    }

    public void setColumn7(Object column7) {
        this.column7 = column7;
    }

    public void setColumn8(Object column8) {
        this.column8 = column8;
    }

    public void setColumn9(Object column9) {
        this.column9 = column9;
    }

    /**
     * The reference is kept, not copied; sendWithMeta passes a deep copy.
     */
    public void setExpression(TermList expression) {
        this.expression = expression;
    }

    public void setInfix(String infix) {
        this.infix = infix;
    }

    public void setInfixVariant(String infixVariant) {
        this.infixVariant = infixVariant;
    }

    public void setLatex(String latex) {
        this.latex = latex;
    }

    public void setLatexVariant(String latexVariant) {
        this.latexVariant = latexVariant;
    }

    public void setOriginalInput(String originalInput) {
        this.originalInput = originalInput;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * With an expression set, its default formatting F goes under infix when infix is null or
     * empty, else under column2. Later puts overwrite earlier keys: a non-null column2 replaces F,
     * and an empty infix string replaces F with "". Example: infix null and column2 null give
     * infix F; infix "2x" gives infix "2x" and column2 F.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (expression != null) {
            String defaultString = ExpressionUtils.formatDefault(expression);
            if (infix != null && !infix.isEmpty()) {
                jsonObject.put("column2", defaultString);
            } else {
                jsonObject.put("infix", defaultString);
            }
        }
        if (source != null) {
            jsonObject.put("source", source);
        }
        if (originalInput != null) {
            jsonObject.put("originalInput", originalInput);
        }
        if (infix != null) {
            jsonObject.put("infix", infix);
        }
        if (infixVariant != null) {
            jsonObject.put("infixVariant", infixVariant);
        }
        if (latex != null) {
            jsonObject.put("latex", latex);
        }
        if (latexVariant != null) {
            jsonObject.put("latexVariant", latexVariant);
        }
        if (asciiMath != null) {
            jsonObject.put("asciiMath", asciiMath);
        }
        if (asciiMathVariant != null) {
            jsonObject.put("asciiMathVariant", asciiMathVariant);
        }
        // toString lets any object type through; columns 4 to 9 are not written.
        if (column0 != null) {
            jsonObject.put("column0", column0.toString());
        }
        if (column1 != null) {
            jsonObject.put("column1", column1.toString());
        }
        if (column2 != null) {
            jsonObject.put("column2", column2.toString());
        }
        if (column3 != null) {
            jsonObject.put("column3", column3.toString());
        }
        return jsonObject;
    }

    public String getAsciiMath() {
        return asciiMath;
    }

    public String getAsciiMathVariant() {
        return asciiMathVariant;
    }

    public Object getColumn0() {
        return column0;
    }

    public Object getColumn1() {
        return column1;
    }

    public Object getColumn2() {
        return column2;
    }

    public Object getColumn3() {
        return column3;
    }

    public Object getColumn4() {
        return column4;
    }

    public Object getColumn5() {
        return column5;
    }

    public Object getColumn6() {
        return column6;
    }

    public Object getColumn7() {
        return column7;
    }

    public Object getColumn8() {
        return column8;
    }

    public Object getColumn9() {
        return column9;
    }

    public String getInfix() {
        return infix;
    }

    public String getInfixVariant() {
        return infixVariant;
    }

    public String getLatex() {
        return latex;
    }

    public String getLatexVariant() {
        return latexVariant;
    }

    public String getOriginalInput() {
        return originalInput;
    }

    public String getSource() {
        return source;
    }

    public void setAsciiMath(String asciiMath) {
        this.asciiMath = asciiMath;
    }

    public void setAsciiMathVariant(String asciiMathVariant) {
        this.asciiMathVariant = asciiMathVariant;
    }

    public void setColumn0(Object column0) {
        this.column0 = column0;
    }

    public void setColumn1(Object column1) {
        this.column1 = column1;
    }

    public void setColumn2(Object column2) {
        this.column2 = column2;
    }

    public void setColumn3(Object column3) {
        this.column3 = column3;
    }

    public void setColumn4(Object column4) {
        this.column4 = column4;
    }

    public void setColumn5(Object column5) {
        this.column5 = column5;
    }
}
