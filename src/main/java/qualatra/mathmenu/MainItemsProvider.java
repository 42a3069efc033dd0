/*
 * Supplies the main math menu as a flat list gathered from the algebra, common-function and
 * polynomial catalogs. getItems builds the list once and keeps it in a static field that every
 * instance shares.
 */
package qualatra.mathmenu;

import qualatra.catalog.AlgebraFunctionCatalog;
import qualatra.catalog.CommonPolynomialCatalog;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MainItemsProvider extends MenuBuilder {

  private static List<MenuItem2> cachedItems;
  private MappedByteBuffer buffer;

  public MainItemsProvider(CalcView callbacks) {
    super(callbacks);
  }

  /**
   * Each catalog call appends to the same list, so the items end up in this order: algebra, then
   * common, then polynomial.
   */
  private List<MenuItem2> buildItems() {
    final List<MenuItem2> subItems = new ArrayList<MenuItem2>();
    AlgebraFunctionCatalog.addAlgebraFunctions(subItems);
    CommonPolynomialCatalog.addCommonFunctions(getCallbacks().getActivity(), subItems);
    CommonPolynomialCatalog.addPolynomialFunctions(getCallbacks().getActivity(), subItems);
    return subItems;
  }

  public Error stubError() {
    return null;
  }

  public Double stubDouble() {
    return null;
  }
    protected StringBuilder builder;
    public ArithmeticException arithmeticError;

    @Override
  public List<MenuItem2> getItems() {
    // Because cachedItems is static, catalog items are built with the first caller's activity and
    // reused later; a null or empty list is rebuilt.
    if (cachedItems == null || cachedItems.isEmpty()) {
      cachedItems = buildItems();
    }
    return cachedItems;
  }
}
