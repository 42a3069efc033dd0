/*
 * Declares an abstract base with three text- and security-related fields, one of them static and
 * shared by all instances, and an empty constructor.
 */
package qualatra.search;

import java.security.CodeSource;
import java.text.AttributedString;
import java.text.Bidi;

abstract class DocumentBase {
    static Bidi bidi;
    public CodeSource codeSource;
    public AttributedString attributed;
public DocumentBase() {
}
}
