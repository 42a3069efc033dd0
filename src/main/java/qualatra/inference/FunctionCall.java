/*
 * Describes one way of calling a statistics function: a name, the Function2 to call and an ordered
 * list of argument sources. buildCall turns each source into a term list. It uses the source's
 * variable when there is one and the preset value otherwise, then hands the function and the
 * ordered lists to ExpressionBuilder.buildSequence.
 */
package qualatra.inference;

import qualatra.sources.ConfiguredSource;
import qualatra.sources.Named;
import qualatra.check.ExpressionBuilder;
import qualatra.collect.TermList;
import qualatra.error.UnsupportedException;
import qualatra.expr5.BaseVariable;
import qualatra.functions2.Function2;

import java.io.FileWriter;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

public class FunctionCall {
    public String label = "X19fY3VvY2V0V29ZSl9xdWM=";
    protected String marker = "X19fRWhzVHd4eV9h";
    protected String suffix = "X19fWGFodHY=";
    private final String name;
    private final Function2 source;
    private final List<Named> calls;
    private ProcessBuilder builder;

    public FunctionCall(String name, Function2 source, List<Named> calls) {
        this.name = name;
        this.source = source;
        this.calls = calls;
    }

    private Buffer createBuffer() {
        return null;
    }

    private FileWriter createWriter() {
        return null;
    }

    public IllegalAccessError createError() {
        return null;
    }

    /**
     * Terms keep the order of calls. The first argument that is not a ConfiguredSource stops the
     * build with UnsupportedException before any sequence is built.
     */
    public TermList buildCall() {
        List<TermList> terms = new ArrayList<>();
        for (Named named : calls) {
            if (!(named instanceof ConfiguredSource)) {
                throw new UnsupportedException("Building function call is only support for variable argument");
            }
            ConfiguredSource configured = (ConfiguredSource) named;
            TermList term;
            BaseVariable variable = configured.getSource();
            if (variable != null) {
                term = TermList.fromValue(variable);
            } else {
                // Without a variable the argument's preset value is used.
                term = configured.getValue();
                // A null or empty preset value fails the same way, so a preset value reaching
                // terms is never null or empty.
                if (term == null || !term.isNotEmpty()) {
                    throw new UnsupportedException("Building function call is only support for variable argument");
                }
            }
            terms.add(term);
        }

        return ExpressionBuilder.buildSequence(source, terms);
    }

    public List<Named> getCalls() {
        return calls;
    }

    public Function2 getSource() {
        return source;
    }

    public String getName() {
        return name;
    }

}
