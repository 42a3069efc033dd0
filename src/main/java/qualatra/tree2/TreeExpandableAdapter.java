/*
 * Feeds a two-level expandable list from a list of categories: each category is a group row and
 * its children are child rows. Rows are inflated on demand or reused. Their text comes from
 * translating each category's label with the adapter's title as context, and setTitle changes that
 * title and redraws every row.
 */
package qualatra.tree2;

import free.scientific.calculator.t36.ti36.pro.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import qualatra.data2.Category;
import qualatra.text.TextCleaner;
import qualatra.formula3.Localizer;

import java.util.List;

public class TreeExpandableAdapter extends BaseExpandableListAdapter {

    protected String groupLabel = "X19faXdrcFY=";

    private String childLabel = "X19fVEJIUlJFX3NO";

    private String footerLabel = "X19fZGtDa1h1X0hQ";

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the position as the id; with hasStableIds true, ids stay valid only while the
        // groups list is not reordered.
        return groupPosition;
    }

    private final List<Category> groups;
    private String title;

    public TreeExpandableAdapter(List<Category> groups, String title) {
        // The list is kept by reference, so later changes to it appear once a data-set change is
        // notified.
        this.groups = groups;
        this.title = title;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An out-of-range position throws from the list lookup; an empty children list gives zero.
        return getGroup(groupPosition).getChildren().size();
    }

    @Override
    public Category getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public Category getChild(int groupPosition, int childPosition) {
        return getGroup(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so only its text is reset below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_tree_child_item, parent, false);
        }
        TextView childTitleView = convertView.findViewById(R.id.content);
        try {
            Category child = getChild(groupPosition, childPosition);
            String title = Localizer.translate(parent.getContext(), this.title, child.getLabel());
            // Strips one leading digit, a dot and any spaces, so '3. Limits' becomes 'Limits';
            // two-digit prefixes such as '12. Sets' are left untouched.
            title = title.replaceAll("^[0-9]\\.\\s*", "");
            childTitleView.setText(TextCleaner.clean(title));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_tree_list_item, parent, false);
        }
        TextView titleView = convertView.findViewById(R.id.content);
        CharSequence label = Localizer.translate(titleView.getContext(), this.title, getGroup(groupPosition).getLabel());
        titleView.setText(label);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
