/*
 * Contract for a host that holds a list of BaseVariable items and exposes the current one. It
 * looks up an OptionCacheEntry for an item, sets tabs and a title, and attaches a Result to an
 * item.
 */
package qualatra.callbacks2;

import qualatra.config.Calculation.OptionCacheEntry;
import qualatra.expr5.BaseVariable;
import qualatra.result2.Result;

import java.util.List;
import java.util.Map;

public interface ItemHost {
    OptionCacheEntry findItem(BaseVariable overviewItem);

    BaseVariable currentItem();

    List<BaseVariable> getItems();

    void setItems(List<BaseVariable> list);

    void setTabs(Map<String, OptionCacheEntry> map);

    void setTitle(CharSequence charSequence);

    void attachItem(BaseVariable overviewItem, Result result);
}
