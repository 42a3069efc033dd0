/*
 * Contract for turning source text into a TermList, optionally normalized.
 */
package qualatra.latex4;

import qualatra.collect.TermList;

public interface Parser {
    TermList parse(boolean toRpn);

    TermList parseDefault();
}
