package qualatra.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pages (top-level entries) of a tabbed menu as the popup shows them for one app package: a
 * fixed copy in the given order, so later changes to the caller's list don't move the tabs.
 */
public class PageList<T> {
    private final String packageName;
    private final List<T> pages;

    public PageList(String packageName, List<T> pages) {
        this.packageName = packageName;
        this.pages = pages == null ? new ArrayList<>() : new ArrayList<>(pages);
    }

    public String getPackageName() {
        return packageName;
    }

    /** The pages, one tab each. */
    public List<T> toList() {
        return Collections.unmodifiableList(pages);
    }
}
