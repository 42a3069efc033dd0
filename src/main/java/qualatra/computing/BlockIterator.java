package qualatra.computing;

import java.util.ArrayList;
import java.util.Iterator;

import qualatra.collect.TermList;
import qualatra.expr5.BaseVariable;
import qualatra.expr5.SpecialSymbols;
import qualatra.type.TokenType;

/**
 * Steps through the variables that an iteration assigns: each section of the form "x = ..."
 * with a single-letter variable x names one block.
 */
public class BlockIterator implements Iterator<BaseVariable> {

    private final Iterator<BaseVariable> blocks;

    public BlockIterator(Iterator<BaseVariable> blocks) {
        this.blocks = blocks;
    }

    /** The assigned variable of each section that starts with "x =", in order. */
    public static ArrayList<BaseVariable> collectBlocks(Iterator<TermList> sections) {
        ArrayList<BaseVariable> blocks = new ArrayList<>();
        while (sections.hasNext()) {
            TermList section = sections.next();
            if (section.size() >= 3 && section.get(0) instanceof BaseVariable
                    && SpecialSymbols.isSingleLetterVariable((BaseVariable) section.get(0))
                    && section.get(1).getType() == TokenType.OPERATOR_EQUAL) {
                blocks.add((BaseVariable) section.get(0));
            }
        }
        return blocks;
    }

    @Override
    public boolean hasNext() {
        return blocks.hasNext();
    }

    @Override
    public BaseVariable next() {
        return blocks.next();
    }
}
