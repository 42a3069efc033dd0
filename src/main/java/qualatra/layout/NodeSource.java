/*
 * Declares a single accessor, node(), through which implementers expose a Token.
 */
package qualatra.layout;

import qualatra.token2.Token;

public interface NodeSource {
    Token node();
}
