package qualatra.command;

import java.util.Arrays;
import java.util.List;

/** The LaTeX commands that stand for a named function or a large operator. */
public final class LatexCommands {

    /** Functions that LaTeX typesets upright under their own command, such as \sin. */
    public static final List<String> NAMED_FUNCTIONS = Arrays.asList(
            "arccos", "arcsin", "arctan", "arg", "cos", "cosh", "cot", "coth", "csc", "deg", "det",
            "dim", "exp", "gcd", "hom", "inf", "ker", "lg", "lim", "liminf", "limsup", "ln", "log",
            "max", "min", "Pr", "sec", "sin", "sinh", "sup", "tan", "tanh");

    /** Large operators that take limits, such as \sum. */
    public static final List<String> OPERATOR_NAMES = Arrays.asList(
            "sum", "prod", "coprod", "int", "iint", "iiint", "oint");

    private LatexCommands() {
    }
}
