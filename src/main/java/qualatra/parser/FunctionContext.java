/*
 * Parses expression text into a tree and can compile that tree to a postfix program. Variables,
 * user functions and constants sit in maps keyed by lower-cased names; each parse builds a fresh
 * Parser over these maps. The Parser tries or, and, not, relation, sum, term, unary, power and
 * primary in that order of binding, from loosest to tightest. A user function call is replaced by
 * its body, parsed again with its parameters bound to the argument trees, and a call chain that
 * leads back to itself is rejected. Trees from registerExpression are cached by their exact text.
 */
package qualatra.parser;

import qualatra.exception.SyntaxException;
import qualatra.expr.ExpressionTree;
import qualatra.expr.Differentiable;
import qualatra.expression.Derivative;
import qualatra.function.FunctionDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Parses real expressions of the graphs, such as "x^2+2x+3<=y", over the variables, constants and
 * functions registered here. Names are case-insensitive; user functions are expanded into their
 * bodies, so the parsed tree can be differentiated. Multiplication may be left out: "2x", "2(x+1)".
 */
public class FunctionContext {
    private final int options;
    private final Map<String, FunctionDefinition> functions = new HashMap<>();
    private final Map<String, ExpressionContext> variables = new HashMap<>();
    private final Map<String, Double> constants = new HashMap<>();
    /**
     * Keyed by the raw text, not by key(), so "x+1" and "x + 1" are cached apart.
     */
    private final Map<String, Derivative> registered = new HashMap<>();

    public FunctionContext(int options) {
        this.options = options;
    }

    public int getOptions() {
        return options;
    }

    public void register(ExpressionContext variable) {
        // A second variable with the same name, in any case, replaces the first.
        variables.put(key(variable.getName()), variable);
    }

    public void register(FunctionDefinition function) {
        functions.put(key(function.getName()), function);
    }

    public void register(ConstantFunction constant) {
        constants.put(key(constant.getName()), constant.getValue());
    }

    /**
     * These are the live maps, so changes through them reach later parses.
     */
    public Map<String, FunctionDefinition> getFunctions() {
        return functions;
    }

    public Map<String, ExpressionContext> getVariables() {
        return variables;
    }

    /** Parses the expression once, so that it can be used again by its text. */
    public void registerExpression(String expression) {
        // parse returns the cached tree when one exists, so registering the same text again keeps
        // the first tree, even if the functions have changed.
        registered.put(expression, parse(expression));
    }

    /** True when the expression parses with the given functions and variables. */
    public boolean canParse(ParseInput input) {
        try {
            // Uses the functions and variables of the input, but constant lookup inside Parser
            // still reads this context's constants.
            new Parser(input.expression, input.functions, input.variables).parseAll();
            return true;
        } catch (RuntimeException e) {
            // Any RuntimeException from the parse counts as a failure.
            return false;
        }
    }

    public Derivative parse(String expression) {
        Derivative known = registered.get(expression);
        // A cache hit hands every caller the same tree instance.
        return known != null ? known : new Parser(expression, functions, variables).parseAll();
    }

    public Differentiable parseExpression(String expression) {
        // Does not consult the registered cache.
        return new Parser(expression, functions, variables).parseAll().asDerivative();
    }

    /** Parses a relation such as "x<2"; anything else is rejected. */
    public Derivative parseRelation(String expression) {
        GraphNode node = new Parser(expression, functions, variables).parseAll();
        // Only the root is tested, so "(x<2)+1", which is a sum at the root, is rejected.
        switch (node.kind) {
            case EQ: case NE: case LT: case GT: case LE: case GE: case AND: case OR: case NOT:
                return node;
            default:
                throw new SyntaxException("Not a relation: " + expression);
        }
    }

    /**
     * Compiles the expression to a postfix program. Operands push their value; operators are
     * negative codes: -1 +, -2 -, -3 *, -4 /, -5 ^, -6 negation, -7 =, -8 &lt;, -9 &gt;, -10 &lt;=,
     * -11 &gt;=, -12 &lt;&gt;, -13 and, -14 or, -15 not, and -100-k the built-in function k.
     * The program array is the tree's own, so a change to it changes what evaluate computes.
     */
    public ExpressionTree parseExpressionTree(String expression) {
        return new Program(new Parser(expression, functions, variables).parseAll());
    }

    private static String key(String name) {
        // Locale.US keeps case folding the same under any default locale.
        return name.toLowerCase(Locale.US);
    }

    private static final class Program implements ExpressionTree {
        /**
         * A non-negative code in the program is an index into this list.
         */
        private final List<GraphNode> operands = new ArrayList<>();
        private final int[] operations;

        Program(GraphNode root) {
            List<Integer> ops = new ArrayList<>();
            compile(root, ops);
            operations = new int[ops.size()];
            for (int i = 0; i < operations.length; i++) {
                operations[i] = ops.get(i);
            }
        }

        /**
         * Post-order: the operands first and the operator last, which gives postfix. For "2*x+1"
         * the operands are [2, x, 1] and the codes are [0, 1, -3, 2, -1].
         */
        private void compile(GraphNode node, List<Integer> ops) {
            if (node.kind == GraphNode.Kind.NUM || node.kind == GraphNode.Kind.VAR) {
                operands.add(node);
                ops.add(operands.size() - 1);
                return;
            }
            compile(node.a, ops);
            // Negation, not and function nodes have only operand a.
            if (node.b != null) {
                compile(node.b, ops);
            }
            ops.add(code(node));
        }

        private static int code(GraphNode node) {
            switch (node.kind) {
                case ADD: return -1;
                case SUB: return -2;
                case MUL: return -3;
                case DIV: return -4;
                case POW: return -5;
                case NEG: return -6;
                case EQ: return -7;
                case LT: return -8;
                case GT: return -9;
                case LE: return -10;
                case GE: return -11;
                case NE: return -12;
                case AND: return -13;
                case OR: return -14;
                case NOT: return -15;
                // Function nodes fall here: function index 0 gives -100, index 3 gives -103.
                default: return -100 - node.function;
            }
        }

        @Override
        public double evaluate() {
            // The depth never exceeds the number of codes, so the program length is a safe size
            // for the stack.
            double[] stack = new double[operations.length];
            int top = 0;
            for (int op : operations) {
                if (op >= 0) {
                    stack[top++] = operands.get(op).evaluate();
                    continue;
                }
                if (op <= -100) {
                    // Built-in functions take one argument, so they replace the top value in
                    // place.
                    stack[top - 1] = GraphNode.apply(-100 - op, stack[top - 1]);
                    continue;
                }
                if (op == -6 || op == -15) {
                    // Not turns 0 into 1 and any other value into 0.
                    stack[top - 1] = op == -6 ? -stack[top - 1] : (stack[top - 1] == 0 ? 1 : 0);
                    continue;
                }
                // The right operand is on top, so it is popped first and the left one is read from
                // below it.
                double r = stack[--top];
                double l = stack[top - 1];
                stack[top - 1] = binary(op, l, r);
            }
            // A program compiled from a whole tree leaves exactly one value.
            return stack[0];
        }

        private static double binary(int op, double l, double r) {
            switch (op) {
                case -1: return l + r;
                case -2: return l - r;
                case -3: return l * r;
                case -4: return l / r;
                case -5: return GraphNode.power(l, r);
                // Relations and logic give 1 for true and 0 for false; equality compares doubles
                // exactly.
                case -7: return l == r ? 1 : 0;
                case -8: return l < r ? 1 : 0;
                case -9: return l > r ? 1 : 0;
                case -10: return l <= r ? 1 : 0;
                case -11: return l >= r ? 1 : 0;
                case -12: return l != r ? 1 : 0;
                case -13: return l != 0 && r != 0 ? 1 : 0;
                case -14: return l != 0 || r != 0 ? 1 : 0;
                default: throw new IllegalStateException("Unknown operation " + op);
            }
        }

        @Override
        public int getOperationCount() {
            return operations.length;
        }

        @Override
        public int[] getOperations() {
            return operations;
        }
    }

    /** Recursive descent over the text; user function bodies are parsed with their parameters bound. */
    private final class Parser {
        private final String text;
        private final Map<String, FunctionDefinition> functions;
        private final Map<String, ExpressionContext> variables;
        /**
         * Maps a parameter name to the tree of its argument; empty for a top-level parse.
         */
        private final Map<String, GraphNode> bound;
        /**
         * Names of the user functions whose bodies enclose the current parse.
         */
        private final Set<String> expanding = new HashSet<>();
        private int pos;

        Parser(String text, Map<String, FunctionDefinition> functions, Map<String, ExpressionContext> variables) {
            this(text, functions, variables, new HashMap<>());
        }

        Parser(String text, Map<String, FunctionDefinition> functions, Map<String, ExpressionContext> variables,
               Map<String, GraphNode> bound) {
            this.text = text;
            this.functions = functions;
            this.variables = variables;
            this.bound = bound;
        }

        GraphNode parseAll() {
            GraphNode node = or();
            skipSpaces();
            // Any text left after a full expression is an error.
            if (pos < text.length()) {
                throw error("Unexpected '" + text.charAt(pos) + "'");
            }
            return node;
        }

        private SyntaxException error(String message) {
            return new SyntaxException(message + " at " + pos + " in " + text);
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        /**
         * Matches by prefix, so the longer token must be tried first: "||" before "|", "<=" before
         * "<".
         */
        private boolean eat(String token) {
            skipSpaces();
            if (text.startsWith(token, pos)) {
                pos += token.length();
                return true;
            }
            return false;
        }

        private GraphNode or() {
            GraphNode node = and();
            while (eat("||") || eat("|")) {
                node = GraphNode.of(GraphNode.Kind.OR, node, and());
            }
            return node;
        }

        private GraphNode and() {
            GraphNode node = not();
            while (eat("&&") || eat("&")) {
                node = GraphNode.of(GraphNode.Kind.AND, node, not());
            }
            return node;
        }

        private GraphNode not() {
            if (eat("~") || eat("!")) {
                // Recurses, so "!!x" is accepted.
                return GraphNode.of(GraphNode.Kind.NOT, not(), null);
            }
            return relation();
        }

        /**
         * Only one relational operator is taken, so "1<x<3" leaves "<3" and parseAll fails unless
         * parentheses are used.
         */
        private GraphNode relation() {
            GraphNode left = sum();
            GraphNode.Kind kind;
            if (eat("<>") || eat("!=") || eat("≠")) {
                kind = GraphNode.Kind.NE;
            } else if (eat("<=") || eat("≤")) {
                kind = GraphNode.Kind.LE;
            } else if (eat(">=") || eat("≥")) {
                kind = GraphNode.Kind.GE;
            } else if (eat("==") || eat("=")) {
                kind = GraphNode.Kind.EQ;
            } else if (eat("<")) {
                kind = GraphNode.Kind.LT;
            } else if (eat(">")) {
                kind = GraphNode.Kind.GT;
            } else {
                return left;
            }
            return GraphNode.of(kind, left, sum());
        }

        private GraphNode sum() {
            GraphNode node = term();
            while (true) {
                if (eat("+")) {
                    node = GraphNode.add(node, term());
                } else if (eat("-") || eat("−")) {
                    node = GraphNode.sub(node, term());
                } else {
                    return node;
                }
            }
        }

        private GraphNode term() {
            GraphNode node = unary();
            while (true) {
                if (eat("*") || eat("×") || eat("·")) {
                    node = GraphNode.mul(node, unary());
                } else if (eat("/") || eat("÷")) {
                    node = GraphNode.div(node, unary());
                } else if (startsOperand()) {
                    node = GraphNode.mul(node, power());
                } else {
                    return node;
                }
            }
        }

        private boolean startsOperand() {
            skipSpaces();
            if (pos >= text.length()) {
                return false;
            }
            char c = text.charAt(pos);
            // '-' is not an operand start, so "2 -3" is a subtraction.
            return Character.isLetterOrDigit(c) || c == '(' || c == '[' || c == '.' || c == 'π';
        }

        private GraphNode unary() {
            // Negation binds looser than ^: "-2^2" is -(2^2) = -4.
            if (eat("-") || eat("−")) {
                return GraphNode.neg(unary());
            }
            if (eat("+")) {
                return unary();
            }
            return power();
        }

        private GraphNode power() {
            GraphNode base = primary();
            if (eat("^") || eat("**")) {
                // The exponent is parsed by unary(), so "2^3^2" is 2^(3^2) and "2^-1" is accepted.
                return GraphNode.of(GraphNode.Kind.POW, base, unary());
            }
            return base;
        }

        private GraphNode primary() {
            skipSpaces();
            if (pos >= text.length()) {
                throw error("Missing operand");
            }
            char c = text.charAt(pos);
            // Parentheses and brackets can be used in place of each other, but each must close
            // with its own kind.
            if (eat("(")) {
                GraphNode inner = or();
                expect(")");
                return inner;
            }
            if (eat("[")) {
                GraphNode inner = or();
                expect("]");
                return inner;
            }
            if (Character.isDigit(c) || c == '.') {
                return number();
            }
            if (c == 'π') {
                pos++;
                return GraphNode.num(Math.PI);
            }
            if (Character.isLetter(c)) {
                return name();
            }
            throw error("Unexpected '" + c + "'");
        }

        private void expect(String token) {
            if (!eat(token)) {
                throw error("Missing '" + token + "'");
            }
        }

        private GraphNode number() {
            int start = pos;
            // Several dots are collected, so "1.2.3" fails with "Bad number".
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            if (pos < text.length() && (text.charAt(pos) == 'E' || text.charAt(pos) == 'e')) {
                int mark = pos;
                pos++;
                if (pos < text.length() && (text.charAt(pos) == '+' || text.charAt(pos) == '-')) {
                    pos++;
                }
                if (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                        pos++;
                    }
                } else {
                    // With no digits after E, pos goes back to it: "2e" reads 2 and then the name
                    // e, so it is 2 times Math.E.
                    pos = mark;
                }
            }
            try {
                return GraphNode.num(Double.parseDouble(text.substring(start, pos)));
            } catch (NumberFormatException e) {
                throw error("Bad number");
            }
        }

        private GraphNode name() {
            int start = pos;
            // Digits and underscores continue a name, so "xy" and "x2" are single names, not
            // products.
            while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            String name = key(text.substring(start, pos));
            skipSpaces();
            // A name followed by ( or [ is always a call, so "x(x+1)" fails unless x is a function
            // or constant.
            boolean call = pos < text.length() && (text.charAt(pos) == '(' || text.charAt(pos) == '[');
            if (!call) {
                return symbol(name);
            }
            char close = text.charAt(pos) == '(' ? ')' : ']';
            pos++;
            List<GraphNode> args = new ArrayList<>();
            // An empty argument list is allowed.
            if (!eat(String.valueOf(close))) {
                do {
                    args.add(or());
                } while (eat(","));
                expect(String.valueOf(close));
            }
            return call(name, args);
        }

        private GraphNode symbol(String name) {
            // Bound parameters hide variables, constants, pi and e; the same argument tree is
            // reused each time the parameter appears.
            GraphNode local = bound.get(name);
            if (local != null) {
                return local;
            }
            ExpressionContext variable = variables.get(name);
            if (variable != null) {
                return GraphNode.var(variable);
            }
            // Registered constants and variables are tried before pi and e, so a constant named e
            // hides Math.E.
            Double constant = constants.get(name);
            if (constant != null) {
                return GraphNode.num(constant);
            }
            if (name.equals("pi")) {
                return GraphNode.num(Math.PI);
            }
            if (name.equals("e")) {
                return GraphNode.num(Math.E);
            }
            throw error("Unknown name " + name);
        }

        private GraphNode call(String name, List<GraphNode> args) {
            // Lets a constant be written as a call with no arguments, such as "g()".
            if (args.isEmpty() && constants.containsKey(name)) {
                return GraphNode.num(constants.get(name));
            }
            // Built-ins are matched before user functions; alias maps log to ln unless a user
            // function named log is registered.
            String builtin = alias(name);
            for (int i = 0; i < GraphNode.FUNCTIONS.length; i++) {
                if (GraphNode.FUNCTIONS[i].equals(builtin)) {
                    if (args.size() != 1) {
                        throw error(name + " takes one argument");
                    }
                    return GraphNode.fn(i, args.get(0));
                }
            }
            FunctionDefinition function = functions.get(name);
            if (function == null) {
                throw error("Unknown function " + name);
            }
            // Holds the whole chain of enclosing calls, so f calling g calling f is rejected,
            // while calling g twice in a row is not.
            if (expanding.contains(name)) {
                throw error("Recursive function " + name);
            }
            String[] params = function.getParameters();
            if (params.length != args.size()) {
                throw error(name + " takes " + params.length + " arguments");
            }
            Map<String, GraphNode> binding = new HashMap<>();
            for (int i = 0; i < params.length; i++) {
                // Parameter names are folded with key(), the same as names in the body.
                binding.put(key(params[i]), args.get(i));
            }
            // Only this call's binding is passed, so parameters of an enclosing function are not
            // visible inside the body.
            Parser nested = new Parser(function.getBody(), functions, variables, binding);
            nested.expanding.addAll(expanding);
            nested.expanding.add(name);
            // The body must parse in full; its error messages give positions in the body's own
            // text.
            return nested.parseAll();
        }

        private String alias(String name) {
            switch (name) {
                case "asin": return "arcsin";
                case "acos": return "arccos";
                case "atan": return "arctan";
                case "log": return functions.containsKey("log") ? "log" : "ln";
                default: return name;
            }
        }
    }
}
