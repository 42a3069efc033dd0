/*
 * Decides, for AbstractSearcher, whether an element matches the text typed in the search box. The
 * formula, stripped of every character outside A–Z, a–z and 0–9 and then lowercased, must start
 * with the query after the same treatment.
 */
package qualatra.chemistry;

import qualatra.chemistry2.ChemistryAtomic;
import qualatra.search.AbstractSearcher;

import java.io.CharArrayWriter;
import java.util.List;
import java.util.Locale;

public class ElementSearchFilter extends AbstractSearcher<ChemistryAtomic> {
    protected ExceptionInInitializerError unusedInitError;
    private Integer unusedInteger;
    public String unusedName = "X19fS3J0TWdidg==";
    protected String unusedLabel = "X19fU1l1VE5xU2ps";
    public String unusedTitle = "X19fSl9ZcUN0UGFBYw==";

    public ElementSearchFilter(List<ChemistryAtomic> data) {
        super(data);
    }

    private String normalize(String text) {
        // Locale.US keeps lowercasing independent of the device locale; for example, "H2-O"
        // becomes "h2o".
        return text.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US);
    }

    public CharArrayWriter getUnusedWriter() {
        return null;
    }

    @Override
    public boolean matches(ChemistryAtomic element, String[] query) {
        String rawQuery = query[0];
        // An empty query matches nothing, but a query of only symbols, such as "-", normalizes to
        // "" and then matches every element that has its required fields.
        if (rawQuery.isEmpty()) {
            return false;
        }
        if (!element.hasRequiredFields()) {
            return false;
        }
        String searchQuery = normalize(rawQuery);
        return normalize(element.getFormula()).startsWith(searchQuery);
    }
}
