/*
 * Callback through which SearchResultAdapter reports the ConversionUnit of a tapped result row.
 */
package qualatra.search2;

import qualatra.units15.ConversionUnit;

public interface ItemClickListener {
    void onItemClick(ConversionUnit unit);
}
