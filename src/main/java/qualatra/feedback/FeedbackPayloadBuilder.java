/*
 * Fluent builder for FeedbackPayload: each with method stores one value and returns the same
 * builder so calls chain, and build passes the collected values to the constructor and sets the
 * expression afterwards. Values never set stay null, and toJson later omits them. build can run
 * more than once; each call gives a new payload sharing the same expression and column objects.
 */
package qualatra.feedback;

import android.annotation.SuppressLint;

import qualatra.collect.TermList;

import java.io.BufferedWriter;

@SuppressLint("UnknownNullness")
public class FeedbackPayloadBuilder {
    private String storedText = "X19fa0NlX3BPZ0JRdg==";
    protected String sharedText = "X19fZFVOTkxxX015Ukc=";
    private String extraText = "X19fbGREVEs=";
    private String originalInput;
    private String source;
    private String infix;
    private String infixVariant;
    private String latex;
    private String latexVariant;
    private String asciiMath;
    private String asciiMathVariant;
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
    private TermList expression;
    private BufferedWriter writer;
    private NegativeArraySizeException error;

    /**
     * Returns null without reading any of the builder's fields.
     */
    public AbstractMethodError buildError() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing it throws NullPointerException.
     */
    public Long getDuration() {
        return null;
    }

    /**
     * Also returns a null Long, with the same unboxing risk.
     */
    public Long getSize() {
        return null;
    }

    public UnsatisfiedLinkError getFailure() {
        return null;
    }

    /**
     * Arguments must follow the constructor's order, where the three variants and originalInput
     * come before infix, latex and asciiMath; the expression is not a constructor parameter, hence
     * the setter call after it.
     */
    public FeedbackPayload build() {
        FeedbackPayload p = new FeedbackPayload(
                source, infixVariant, latexVariant, asciiMathVariant, originalInput, infix, latex,
                asciiMath, column0, column1, column2, column3, column4, column5, column6, column7,
                column8, column9);
        // Passes the same reference given to withExpression; no copy is made here.
        p.setExpression(expression);
        return p;
    }

    public FeedbackPayloadBuilder withAsciiMath(String asciiMath) {
        this.asciiMath = asciiMath;
        return this;
    }

    public FeedbackPayloadBuilder withAsciiMathVariant(String asciiMathVariant) {
        this.asciiMathVariant = asciiMathVariant;
        return this;
    }

    /**
     * Columns accept any object; only columns 0 to 3 end up in the JSON.
     */
    public FeedbackPayloadBuilder withColumn0(Object column0) {
        this.column0 = column0;
        return this;
    }

    public FeedbackPayloadBuilder withColumn1(Object column1) {
        this.column1 = column1;
        return this;
    }

    public FeedbackPayloadBuilder withColumn2(Object column2) {
        this.column2 = column2;
        return this;
    }

    public FeedbackPayloadBuilder withColumn3(Object column3) {
        this.column3 = column3;
        return this;
    }

    public FeedbackPayloadBuilder withColumn4(Object column4) {
        this.column4 = column4;
        return this;
    }

    public FeedbackPayloadBuilder withColumn5(Object column5) {
        this.column5 = column5;
        return this;
    }

    public FeedbackPayloadBuilder withColumn6(Object column6) {
        this.column6 = column6;
        return this;
    }

    public FeedbackPayloadBuilder withColumn7(Object column7) {
        this.column7 = column7;
        return this;
    }

    public FeedbackPayloadBuilder withColumn8(Object column8) {
        this.column8 = column8;
        return this;
    }

    public FeedbackPayloadBuilder withColumn9(Object column9) {
        this.column9 = column9;
        return this;
    }

    /**
     * Kept by reference, so changes to the TermList before toJson runs show in the sent payload.
     */
    public FeedbackPayloadBuilder withExpression(TermList expression) {
        this.expression = expression;
        return this;
    }

    public FeedbackPayloadBuilder withInfix(String infix) {
        this.infix = infix;
        return this;
    }

    public FeedbackPayloadBuilder withInfixVariant(String infixVariant) {
        this.infixVariant = infixVariant;
        return this;
    }

    public FeedbackPayloadBuilder withLatex(String latex) {
        this.latex = latex;
        return this;
    }

    public FeedbackPayloadBuilder withLatexVariant(String latexVariant) {
        this.latexVariant = latexVariant;
        return this;
    }

    public FeedbackPayloadBuilder withOriginalInput(String originalInput) {
        this.originalInput = originalInput;
        return this;
    }

    /**
     * postMultiples sets keyboard here; sendWithMeta passes its own source argument, which sendAll
     * leaves null.
     */
    public FeedbackPayloadBuilder withSource(String source) {
        this.source = source;
        return this;
    }
}
