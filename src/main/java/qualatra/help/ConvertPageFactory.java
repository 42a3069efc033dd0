package qualatra.help;

import androidx.fragment.app.Fragment;

/**
 * The help page of the programming screen: the index of the function documents.
 */
public class ConvertPageFactory {
    static final String INDEX_PAGE = "help/functions_md/index.md";

    private ConvertPageFactory() {
    }

    public static Fragment create() {
        return MarkdownDocumentFragment.newInstance(INDEX_PAGE);
    }
}
