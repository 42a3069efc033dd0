/*
 * Abstract named token holding only a name; Sequence.parseInto skips such tokens when they lead a
 * row.
 */
package qualatra.tabular;

import qualatra.pattern.NamedToken;

public abstract class AbstractCommand extends NamedToken {
    public String keyOne = "X19feVF5Q1lKbUVZ";
    public String keyTwo = "X19fVUpOaWhWcF9o";

    public AbstractCommand(String name) {
        super(name);
    }
}
