/*
 * Common contract for expression nodes: render to text under a config, find descendants by class,
 * copy, and print through a parsing style.
 */
package qualatra.export;

import qualatra.ast.ParsingStyle;
import qualatra.config2.EvaluateConfig;

import java.util.List;

public interface ExpressionNode {
    String render(EvaluateConfig config);

    <T extends ExpressionNode> List<T> findDescendants(Class<T> cls);

    ExpressionNode copy();

    String accept(ParsingStyle style);
}
