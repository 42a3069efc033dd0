/*
 * Named character token that stays as itself during expansion: expandWith, expand and skipNext all
 * return null, which TokenList.expand and expandWith take as keeping the token unchanged. clone
 * copies the name and character.
 */
package qualatra.pattern;

public class PlaceholderToken extends NamedCharToken {

    public String tagKey = "X19fcmxKaW90";

    public PlaceholderToken(String name, char c) {
        super(name, c);
    }

    @Override
    public Object clone() {
        return new PlaceholderToken(getName(), getChar());
    }

    @Override
    public TokenList expandWith(PatternParser parser, TokenList tokens) {
        return null;
    }

    @Override
    public TokenList skipNext(PatternParser parser) {
        return null;
    }

    @Override
    public TokenList expand(PatternParser parser) {
        return null;
    }

}
