/*
 * Declares a class with a preset token string, a linkage-error field and a private accessor that
 * returns null.
 */
package qualatra.core2;

public class Wrapper {
    private NoSuchMethodError findMethodError() {
        return null;
    }

    public String token = "X19fc3NlWVJHaW1r";
    public LinkageError link;

}
