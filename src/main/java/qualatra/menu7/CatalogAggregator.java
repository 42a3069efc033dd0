/*
 * Builds a single expandable "Catalog" menu that merges the entries of many section-producing menu
 * builders into one flat, alphabetically sorted list. getItems asks each builder for its sections
 * in turn, keeps the visible direct children of every section, sorts them case-insensitively by
 * title, and wraps them in one top-level item.
 */
package qualatra.menu7;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.mathmenu.MainItemsProvider;

import java.io.FilterReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CatalogAggregator extends MenuBuilder {
  private String encodedFirst = "X19fcWJfcmxGRW5McmNfdnE=";
  protected String encodedSecond = "X19fc09DanVNaWk=";
  public NoSuchFieldException lastError;

  public CatalogAggregator(CalcActivityBase.CalcView catalogCallbacks) {
    super(catalogCallbacks);
  }


  public System getSystem() {
    return null;
  }

  public FilterReader getFilterReader() {
    return null;
  }

  @Override
  public List<MenuItem2> getItems() {
    // Sections from every builder are gathered first. Only their direct children are flattened
    // below, so a child that has its own children stays nested, and a section's own title never
    // appears in the result.
    ArrayList<MenuItem2> topLevel = new ArrayList<>();
    MenuBuilder.addHyperbolicSection(topLevel);
    topLevel.addAll(new AngleModeMenu(getCallbacks()).getItems());
    topLevel.addAll(new FinanceMenu(getCallbacks()).getItems());
    topLevel.addAll(new DistributionMenu(getCallbacks()).getItems());
    topLevel.addAll(new MainItemsProvider(getCallbacks()).getItems());
    topLevel.addAll(new ListMenu(getCallbacks()).getItems());
    topLevel.addAll(new MathMenu(getCallbacks()).getItems());
    topLevel.addAll(new VectorMatrixMenu(getCallbacks()).getItems());
    topLevel.addAll(new StatsCatalog(getCallbacks()).getItems());
    topLevel.addAll(new PredicateCatalog(getCallbacks()).getItems());
    topLevel.addAll(new StatsMenu(getCallbacks()).getItems());
    // Collect the visible entries of every section into one alphabetically sorted list.
    final List<MenuItem2> flat = new ArrayList<>();
    for (MenuItem2 section : topLevel) {
      for (MenuItem2 leaf : section.getChildren()) {
        if (!leaf.isHidden()) {
          flat.add(leaf);
        }
      }
    }
    // Duplicates are kept: if two sections both contribute an entry titled "and", both appear.
    // List.sort is stable, so tied titles keep the order in which the builders were called.
    flat.sort(Comparator.comparing(o -> lowerName(o)));
    MenuItem2 menu7 = new MenuItem2("Catalog");
    menu7.setItems(flat);
    menu7.setExpandable(true);
    return Collections.singletonList(menu7);
  }

  /**
   * Locale.US keeps the sort key independent of the device locale; for example "SortD(list)"
   * becomes "sortd(list)".
   */
  private static String lowerName(MenuItem2 o) {
    return o.getTitle().toString().toLowerCase(Locale.US);
  }
}
