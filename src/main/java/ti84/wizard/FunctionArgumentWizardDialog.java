/*
 * Builds a popup that asks for a function's arguments, with one titled row of tabs per argument
 * and one tab per candidate token. The constructor stores the title, the sections and the
 * listener, then builds the view from them. Each section's TabLayout is kept in a list in the same
 * order as the sections. When the confirm button is clicked, the dialog reads the selected tab
 * position in each row and maps it back to a token in that section. It passes those tokens to the
 * listener and then closes itself.
 */
package ti84.wizard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.common.UiUtils;
import qualatra.token2.Token;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.google.android.material.tabs.TabLayout;

import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.BufferOverflowException;
import java.util.ArrayList;
import java.util.List;

/**
 * FunctionArgumentWizardDialog — AutoCloseablePopupWindow for choosing function arguments,
 * showing one TabLayout section per argument.
 *
 * Each section has a title and a list of Token items.
 * On confirm, the listener receives one selected token from each section.
 */
public class FunctionArgumentWizardDialog extends AutoCloseablePopupWindow {
    protected PrintStream printStream;
    public BufferOverflowException bufferOverflow;
    /**
     * Holds one TabLayout per section, in section order. collectSelections looks rows up by
     * section index, so this list must line up with sections.
     */
    private List<TabLayout> tabLayouts = new ArrayList<>();
    private String title;
    private List<TabSection> sections;
    private SelectionListener listener;
    public String encodedValueA = "X19fSWtlTk1fQ1Z4amw=";
    public String encodedValueB = "X19fbF9vVVc=";
    protected String encodedValueC = "X19fd1JhbFdIZVZEVGZN";

    /**
     * The fields are assigned before buildContentView runs because building reads sections and
     * title.
     */
    public FunctionArgumentWizardDialog(AppCompatActivity activity, String title, List<TabSection> sections, SelectionListener listener) {
        super(activity);
        this.title = title;
        this.sections = sections;
        this.listener = listener;
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        View view = buildContentView(activity);
        // A measure spec of 0 means UNSPECIFIED, so the view is measured at its natural size.
        view.measure(0, 0);
        // The width is fixed at 320 dp, converted to pixels for this activity. The height wraps
        // the measured content.
        setWidth(UiUtils.dpToPx(activity, 320.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    public static void handleConfirm(FunctionArgumentWizardDialog functionArgumentWizardDialog) {
        functionArgumentWizardDialog.collectSelections();
    }

    private View buildContentView(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(com.soltavik.pratty.R.layout.dialog_function_input, null, false);
        ViewGroup container = view.findViewById(com.soltavik.pratty.R.id.tab_container);
        // The container is cleared so that it holds only the rows built below.
        container.removeAllViews();
        for (TabSection section : sections) {
            // The row is inflated with the container as parent so that it gets the container's
            // layout params, but attachToRoot is false, so it is added by hand on the next line.
            View sectionView = inflater.inflate(com.soltavik.pratty.R.layout.item_function_arg_tab, container, false);
            container.addView(sectionView);
            TextView titleView = sectionView.findViewById(com.soltavik.pratty.R.id.tv_title);
            titleView.setText(section.getTitle());
            TabLayout tabLayout = sectionView.findViewById(com.soltavik.pratty.R.id.tl);
            tabLayout.removeAllTabs();
            // Rows are appended in loop order, which keeps index i matched to sections.get(i).
            tabLayouts.add(tabLayout);
            List<Token> tokens = section.getItems();
            for (int j = 0; j < tokens.size(); j++) {
                Token token = tokens.get(j);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(token.getSymbol());
                tabLayout.addTab(tab);
            }
            // Preselect tab if needed
            int selectedIndex = section.getSelectedIndex();
            // Out-of-range indexes are ignored. For example, with three tokens, an index of 3 or
            // -1 leaves whatever tab the TabLayout already had selected.
            if (selectedIndex >= 0 && selectedIndex < tabLayout.getTabCount()) {
                tabLayout.selectTab(tabLayout.getTabAt(selectedIndex));
            }
        }
        view.findViewById(com.soltavik.pratty.R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleConfirm(FunctionArgumentWizardDialog.this);
            }
        });
        TextView popupTitle = view.findViewById(com.soltavik.pratty.R.id.tv_dialog_title);
        popupTitle.setText(title);
        return view;
    }

    /**
     * For each section i, the selected tab position of row i is used as an index into that
     * section's items. A row with no tabs reports position -1, and get(-1) then throws before the
     * listener is called.
     */
    private void collectSelections() {
        if (listener != null) {
            List<Token> selectedTokens = new ArrayList<>();
            for (int i = 0; i < sections.size(); i++) {
                TabLayout tabLayout = tabLayouts.get(i);
                int selectedIndex = tabLayout.getSelectedTabPosition();
                Token token = sections.get(i).getItems().get(selectedIndex);
                selectedTokens.add(token);
            }
            // The list holds exactly one token per section, in section order.
            listener.onSelected(selectedTokens);
        }
        // Runs whether or not a listener was supplied, so confirming always closes the popup.
        dismiss();
    }

    public java.io.FileInputStream getInputStream() {
        return null;
    }


    public interface SelectionListener {
        void onSelected(List<Token> tokens);
    }
    /**
     * Describes one argument: the row title, the tokens offered as tabs, and which tab starts
     * selected.
     */
    public static class TabSection {
        protected ClassCircularityError circularityError;
        private final String title;
        private final List<Token> items;
        private int selectedIndex = 0;
        private String label = "X19fbGVFeUtPcl8=";

        private String encodedTagA = "X19fU3B4Ym5GWHVfVQ==";

        /**
         * selectedIndex stays 0, so the first token starts selected when items is non-empty.
         */
        public TabSection(String title, List<Token> items) {
            this.title = title;
            this.items = items;
        }
        /**
         * The index is not checked here. buildContentView applies it only when it falls inside the
         * tab count.
         */
        public TabSection(String title, List<Token> items, int selectedIndex) {
            this.title = title;
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        public InstantiationException getError() {
            return null;
        }

        public java.lang.Number getLimit() {
            return null;
        }

        public java.lang.IllegalStateException getStatus() {
            return null;
        }
        public int getSelectedIndex() { return selectedIndex; }

        public String getTitle() { return title; }
        public List<Token> getItems() { return items; }
    }

}
