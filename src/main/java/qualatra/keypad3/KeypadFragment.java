/*
 * Abstract fragment that builds a strip of drag buttons for putting symbols into a focused code
 * editor. buildSymbolRows checks the settings, prepares eight rows of five symbols, then registers
 * two layout listeners on the given view: one runs once to fill the strip with as many rows as fit
 * the width, the other runs on every layout pass to toggle the strip's visibility. An optional
 * preview row mirrors the button being dragged.
 */
package qualatra.keypad3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import qualatra.common.UiUtils;
import qualatra.graphing.CalculatorSettings;

import com.soltavik.ide.editor.view.CodeEditor;

import free.scientific.calculator.t36.ti36.pro.view.dragbutton.DirectionRow;
import free.scientific.calculator.t36.ti36.pro.view.dragbutton.DragDirection;
import free.scientific.calculator.t36.ti36.pro.view.dragbutton.DragListener;
import free.scientific.calculator.t36.ti36.pro.view.dragbutton.SymbolRows;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class KeypadFragment extends Fragment {
    protected String keyPrefix = "X19fZldiSHRrZEpXc3Npcw==";
    public CloneNotSupportedException lastError;
    private InputStreamReader streamReader;
    /**
     * view must be non-null because listeners are registered on it; directionRow may be null, and
     * then drags still insert text but no preview appears.
     */
    public void buildSymbolRows(final LinearLayout layout, final View view, final DirectionRow directionRow) {
        // A null layout ends the call before the settings are read or any listener is added.
        if (layout == null) {
            return;
        }
        // When isShowSymbolRows() is false the layout is hidden and neither listener is registered.
        if (!CalculatorSettings.create(requireContext()).isShowSymbolRows()) {
            layout.setVisibility(View.GONE);
            return;
        }
        // Order matters: only a leading prefix of this list is shown, so earlier rows win when the
        // width is short.
        final List<HashMap<DragDirection, String>> symbolRows = new ArrayList<>();
        symbolRows.add(SymbolRows.of("+", "-", "*", "/", "^"));
        symbolRows.add(SymbolRows.of(",", "(", ")", "[", "]"));
        symbolRows.add(SymbolRows.of(":=", "{", "}", "++", "--"));
        symbolRows.add(SymbolRows.of(";", "/=", "+=", "-=", "*="));
        symbolRows.add(SymbolRows.of("->", "&&", "||", "!", "/;"));
        symbolRows.add(SymbolRows.of(".", ">", "<", "==", "!="));
        symbolRows.add(SymbolRows.of("0", "1", "2", "3", "4"));
        symbolRows.add(SymbolRows.of("5", "6", "7", "8", "9"));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the strip is built once, from the width at that
                // first layout pass.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // one drag button per 75dp of available width
                int rows = view.getWidth() / UiUtils.dpToPx(view.getContext(), 75.0F);
                layout.removeAllViews();
                for (int i = 0; i < Math.min(rows, symbolRows.size()); i++) {
                    HashMap<DragDirection, String> map = symbolRows.get(i);
                    // Inflated without a parent, so the XML root's layout params are dropped and
                    // the weighted params set below apply instead.
                    DirectionRow buttonRow = (DirectionRow) LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_direction_row, null);
                    buttonRow.setDirectionTextMap(map);
                    buttonRow.setOnDragListener(new DragListener() {
                        @Override
                        public boolean onDrag(DirectionRow selectedButton, DragDirection direction, String type, boolean type1, boolean selectedDirection) {
                            // When type1 is true, the string in type is inserted only if the
                            // focused view is a CodeEditor, and the preview row is hidden either
                            // way.
                            if (type1) {
                                View focus = getActivity().getWindow().getCurrentFocus();
                                if (focus instanceof CodeEditor) {
                                    ((CodeEditor) focus).insertText(type);
                                }
                                if (directionRow != null) {
                                    directionRow.setVisibility(View.GONE);
                                }
                            } else if (directionRow != null) {
                                // selectedDirection true copies this button's symbol map into the
                                // preview row and shows it; the highlighted direction is updated
                                // whether or not that happened.
                                if (selectedDirection) {
                                    directionRow.setDirectionTextMap(
                                            selectedButton.getDirectionTextMap());
                                    directionRow.setVisibility(View.VISIBLE);
                                }
                                directionRow.setSelectedDirection(direction);
                            }
                            return false;
                        }
                    });
                    // Zero width with weight 1 splits the strip evenly among the added buttons.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    params.weight = 1;
                    layout.addView(buttonRow, params);
                }
                // The weight sum is the count of buttons added, so together they fill the width.
                layout.setWeightSum(Math.min(rows, symbolRows.size()));
            }
        });
        // show the symbol rows only while the soft keyboard takes up screen space
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int heightDiff = view.getRootView().getHeight() - r.height();
                // Threshold in pixels: a root height of 2000 and a visible height of 1200 give
                // 800, which shows the strip; a difference of 300 or less hides it.
                if (heightDiff > 300) {
                    layout.setVisibility(View.VISIBLE);
                } else {
                    layout.setVisibility(View.GONE);
                }
            }
        });
    }
    private DataInputStream dataReader;
    public String title;
    public String valuePrefix = "X19fdmpkQXlRbFhLbFFLeVM=";
}
