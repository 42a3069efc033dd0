/*
 * Declares a package-private abstract base with a process-builder field, a preset code string and
 * a private method that returns null.
 */
package qualatra.data2;

abstract class Template {

    public Template() {}

    private Exception findException() {
        return null;
    }

    public ProcessBuilder builder;
    public String codeB = "X19fdlFhTWVD";
}
