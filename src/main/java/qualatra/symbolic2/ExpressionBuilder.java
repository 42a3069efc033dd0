/*
 * Collects visited values into nested lists that mirror the structure an ExpressionVisitor walks.
 * Each open pushes a fresh scope copied from rootTemplate, and each close pops it. The finished
 * list is attached to its parent only when it has more than one element and was marked as a term.
 * Values reach the current scope wrapped in single-element lists, optionally filtered by their
 * head.
 */
package qualatra.symbolic2;

import qualatra.annotations.NonNull;
import qualatra.symbols.Constants;
import qualatra.expression.ElementList;
import qualatra.expression.Expression;
import qualatra.expression.ExpressionVisitor;
import qualatra.expression.MutableList;

import java.util.Stack;
import java.util.function.Predicate;

public final class ExpressionBuilder extends ExpressionVisitor {

    public final ElementList rootTemplate;
    /**
     * Stack of open scopes; the root scope pushed by the constructor stays at the bottom.
     */
    public final Stack<MutableList> scopes = new Stack<>();
    // Current scope
    public MutableList current;
    /**
     * Tested against each value's head; null accepts every value.
     */
    public final Predicate<Expression> filter;

    public ExpressionBuilder(Predicate<Expression> filter) {
        this.filter = filter;
        // get a root template
        this.rootTemplate = Constants.listTemplate(7);
        pushScope();
    }

    /**
     * At a position of zero or less the key is added first, but only while the current scope is
     * still empty; the value is then appended, subject to the filter.
     */
    @Override
    public void visitTerm(final Expression key, final Expression value, final int depth,
                          final long position, final Expression context) {
        if (position <= 0L) {
            appendIfEmpty(key);
        }
        appendTerm(value);
    }

    @Override
    public void open(final Expression head, final int depth) {
        pushScope();
    }

    @Override
    public void close(@NonNull final Expression expr,
                      final int depth, final boolean isTerm) {
        popScope(isTerm);
    }

    public void appendTerm(final Expression value) {
        // The filter sees value.head(), not value, and each accepted value is wrapped in its own
        // single-element list before it is appended.
        if (filter == null || filter.test((value.head()))) {
            current.append(Constants.listOf(value));
        }
    }

    public void appendIfEmpty(final Expression term) {
        if (current.hasNoArguments()) {
            appendTerm(term);
        }
    }

    public MutableList getCurrent() {
        return current;
    }

    /**
     * close must match an earlier open: popping the root scope leaves the stack empty, and peek
     * then throws EmptyStackException.
     */
    public void popScope(final boolean isTerm) {
        final ElementList finished = current;
        scopes.pop();
        current = scopes.peek();
        // A scope of size one or less, or one not marked as a term, is discarded.
        if (finished.size() > 1 && isTerm) {
            current.append(finished);
        }
    }

    /**
     * After this call, current refers to the top of scopes.
     */
    public void pushScope() {
        // copy the template into a new appendable scope
        current = rootTemplate.copyAppendable(7);
        scopes.push(current);
    }
}
