/*
 * Shows a list of seven stat-plot pages, where each row lets the user pick a plot type, two option
 * sets and a color for one page index. inflateView finds the RecyclerView, gives it a linear
 * layout manager and builds the StatPlotPrefs store from the calculator state. ensureAdapter then
 * attaches one PageAdapter that shares that store. Each row is bound by a fresh PageBinder, which
 * reads the stored type, options and color for its index and writes the user's picks straight back
 * into the store. Pages from index 1 on are shown locked unless the device is unlocked, and they
 * refuse non-OFF types without premium.
 */
package qualatra.ui4;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.billing.Licensing;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import qualatra.common.ViewBitmapUtils;
import qualatra.device.DeviceUtils;
import qualatra.display3.DisplayFragment;
import qualatra.fragment2.BaseFragment;
import qualatra.premium.ConfirmDialog;
import qualatra.settings.StatPlotPrefs;
import qualatra.statplot.OffType;
import qualatra.statplot.StatPlotType;
import qualatra.theme2.ColorUtils;

import com.flask.colorpicker.ColorPickerView;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.graph.DotView;
import free.scientific.calculator.t36.ti36.pro.view.CheckableButtonGroup;
import free.scientific.calculator.t36.ti36.pro.view.display.GestureDisplayView;
import free.scientific.calculator.t36.ti36.pro.view.display.VariableDisplayView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Arrays;
import java.util.List;

public class PageColorFragment extends BaseFragment {
    private static final int titleSize = 1;
    private RecyclerView pageList;
    private PageAdapter pageAdapter;
    /**
     * Created in inflateView and handed to the adapter, so every row reads and writes this one
     * store.
     */
    private StatPlotPrefs paletteStore;
    private GestureDisplayView displayView;

    public PageColorFragment(DisplayFragment owner) {
        super(owner);
    }

    private void ensureAdapter() {
        // Together the two guards make this idempotent: nothing happens before the list is
        // inflated, and a second call never replaces the attached adapter.
        if (pageList == null) return;
        if (pageAdapter != null) return;
        pageAdapter = new PageAdapter(paletteStore, owner);
        pageList.setAdapter(pageAdapter);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        super.inflateView(inflater, container);
        // container must already hold the inflated layout; if statPlotPageList is absent,
        // findViewById returns null and the next line throws NullPointerException.
        pageList = (RecyclerView) container.findViewById(R.id.statPlotPageList);
        pageList.setLayoutManager(new LinearLayoutManager(owner.requireContext()));
        paletteStore = new StatPlotPrefs(owner.getCalculatorState());
        displayView = new VariableDisplayView(owner.requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // displayView is assigned only in inflateView, so if that never ran, the owner receives
        // null here.
        owner.bindEditor(displayView);
        owner.setPreviousEditor(null);
        ensureAdapter();
    }

    public static class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {
        private final StatPlotPrefs palette;
        private final DisplayFragment host;

        public PageAdapter(StatPlotPrefs palette, DisplayFragment host) {
            this.palette = palette;
            this.host = host;
        }

        @Override
        public void onBindViewHolder(PageViewHolder holder, int position) {
            View itemView = holder.itemView;
            // A new binder is made for each bind, and it replaces the recycled item view's
            // listeners and option buttons, so nothing set up for a previous position survives.
            new PageBinder(itemView, palette, host, position).bind();
        }

        @Override
        public int getItemCount() {
            // Fixed count: positions 0 to 6 become page indexes labelled P1 to P7, whatever the
            // store holds.
            return 7;
        }

        @Override
        public PageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself; attaching it
            // here as well would give the view a parent twice.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.frament_stat_plot_page_item, parent, false);
            return new PageViewHolder(v);
        }
    }

    public static class PageBinder {
        private final DotView graphView;
        private final TextView pageLabel;
        private final StatPlotPrefs palette;
        private final DisplayFragment host;
        private final int pageIndex;
        private final CheckableButtonGroup colorSwatch;
        private final TextView nameLabel;
        private final SegmentedGroup firstGroup;
        private final TextView typeLabel;
        private final SegmentedGroup secondGroup;

        /**
         * Only resolves views and tints them; nothing is read from the store until bind() runs.
         */
        public PageBinder(View itemView, StatPlotPrefs palette, DisplayFragment host, int pageIndex) {
            graphView = (DotView) itemView.findViewById(R.id.graphIndicator);
            pageLabel = (TextView) itemView.findViewById(R.id.pageLabel);


            this.palette = palette;
            this.host = host;
            this.pageIndex = pageIndex;
            // color swatch
            int textColor = ViewBitmapUtils.getTextColor(itemView.getContext());
            // Picks the opposite extreme for contrast: a light text color such as white gives
            // black, and a dark one gives white.
            int contrastColor = ColorUtils.isLight(textColor) ? Color.BLACK : Color.WHITE;
            colorSwatch = (CheckableButtonGroup) itemView.findViewById(R.id.colorSwatch);
            colorSwatch.setColors(textColor, contrastColor, textColor);

            nameLabel = (TextView) itemView.findViewById(R.id.nameGroupLabel);
            firstGroup = (SegmentedGroup) itemView.findViewById(R.id.nameGroup);
            firstGroup.setTintColor(textColor, contrastColor);
            firstGroup.updateBackground();

            typeLabel = (TextView) itemView.findViewById(R.id.typeLabel);
            secondGroup = (SegmentedGroup) itemView.findViewById(R.id.secondGroup);
            secondGroup.setTintColor(textColor, contrastColor);
            secondGroup.updateBackground();

        }

        private void updatePageLabel() {
            // For example, with the device not unlocked, index 0 gives "P1" with no suffix, while
            // index 2 gives "P3" followed by the lock suffix.
            boolean closed = !DeviceUtils.isUnlocked(pageLabel.getContext()) && pageIndex >= 1;
            String labelStr = "P" + (pageIndex+1);
            if (closed) {
                labelStr=labelStr+("\uD83D\uDD12");
            }
            pageLabel.setText(labelStr);
        }

        private void updateSwatch() {
            boolean closed = !DeviceUtils.isUnlocked(pageLabel.getContext()) && pageIndex >= 1;
            // --- color swatch:  set buttons accordingly ---

            StatPlotType dataType = palette.getPlotType(pageIndex);

            // Detaching first means the programmatic selection below cannot reach
            // onSegmentChanged, which writes the store and can open the premium dialog.
            colorSwatch.setOnCheckedChangeListener(null);
            if (!closed) {
                colorSwatch.selectIndex(dataType.getIndex());
            } else {
                // A locked page always shows OFF, whatever type the store holds for it.
                colorSwatch.selectIndex(OffType.OFF.getIndex());
            }

            colorSwatch.setOnCheckedChangeListener(new CheckableButtonGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CheckableButtonGroup group, int oldIdx, int newIdx) {
                    // Reselecting the current button changes nothing, so no store write or
                    // rebinding happens.
                    if (oldIdx != newIdx) {
                        onSegmentChanged();
                    }
                }
            });
        }

        private void fillGroup(SegmentedGroup nameGroup, List<String> names) {
            // one button per name
            nameGroup.removeAllViews();
               nameGroup.updateBackground();
            LayoutInflater inflater = LayoutInflater.from(nameGroup.getContext());
            for (int i = 0; i < names.size(); ++i) {
                TextView button = (TextView) inflater.inflate(R.layout.segmented_choice, nameGroup, false);
                // Each button gets a fresh unique id, so the checkedId reported by the group
                // matches at most one child; the listeners find its position by scanning the
                // children.
                button.setId(View.generateViewId());
                button.setText(names.get(i));
                nameGroup.addView(button);
            }
        }

        private void bindFirstGroup(StatPlotType type) {
            nameLabel.setText(type.getVariableName());

            // Detached while the buttons are rebuilt and checked, so restoring the stored choice
            // does not echo back through setDataPosition.
            firstGroup.setOnCheckedChangeListener(null);
            final List<String> names = Arrays.asList(type.getListLabels());
            bindFirstOptions(names);
            checkIndex(firstGroup, type.lookupListIndex(palette, pageIndex));
            firstGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps the checked id to the child's position, so the third button stores 2; a
                    // checkedId of -1 after the group is cleared matches no child and writes
                    // nothing.
                    for (int i = 0; i < group.getChildCount(); ++i) {
                        if (group.getChildAt(i).getId() == checkedId) {
                            type.setDataPosition(getPalette(), getPageIndex(), i);
                            break;
                        }
                    }
                }
            });
        }

        private void bindFirstOptions(List<String> names) {
            fillGroup(firstGroup, names);
        }


        private void bindSecondGroup(StatPlotType dataType) {
            // set label
            typeLabel.setText(dataType.getLabel());

            // options
            secondGroup.setOnCheckedChangeListener(null);
            // The option names here come from getListNames, whereas the first group uses
            // getListLabels.
            final List<String> names = Arrays.asList(dataType.getListNames());
            bindSecondOptions(names);
            // selection
            checkIndex(secondGroup, dataType.getSelection(palette, pageIndex));
            // listener
            secondGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    for (int i = 0; i < group.getChildCount(); ++i) {
                        if (group.getChildAt(i).getId() == checkedId) {
                            // Stores the chosen position as this page's frequency position, using
                            // the same id-to-index scan as the first group.
                            dataType.setFrequencyPosition(getPalette(), getPageIndex(), i);
                            break;
                        }
                    }
                }
            });
        }

        private void bindSecondOptions(List<String> names) {
            fillGroup(secondGroup, names);
        }


        private void onSegmentChanged() {
            // The swatch index doubles as the StatPlotType ordinal, used both for storing and for
            // the values() lookup below.
            int plotTypeOrdinal = colorSwatch.getSelectedIndex();
            // Without premium, pages 1 and up accept only OFF. Any other pick is stored and shown
            // as OFF instead. The dialog opens only when the host activity is a
            // BaseActivity.
            if (!Licensing.isPremium(graphView.getContext()) && pageIndex >= 1) {
                if (plotTypeOrdinal != OffType.OFF.getIndex()) {
                    // Stores OFF instead of the pick and moves the swatch back to OFF, then
                    // returns before anything is rebound.
                    palette.setPlotTypeFor(pageIndex, OffType.OFF);
                    colorSwatch.selectIndex(OffType.OFF.getIndex());
                    FragmentActivity megaActivity = host.requireActivity();
                    if (megaActivity instanceof BaseActivity) {
                        new ConfirmDialog((BaseActivity) megaActivity).show();
                    }
                    return;
                }
            }
            palette.setPlotType(pageIndex, plotTypeOrdinal);
            // Relies on swatch indexes matching enum ordinals; an index outside values() throws
            // ArrayIndexOutOfBoundsException.
            StatPlotType dataType = StatPlotType.values()[plotTypeOrdinal];
            // Both groups are rebuilt because a new type brings its own labels, options and stored
            // selections.
            bindFirstGroup(dataType);
            bindSecondGroup(dataType);
        }

        private StatPlotPrefs getPalette() {
            return palette;
        }

        private int getPageIndex() {
            return pageIndex;
        }

        private void bindColorPicker() {
            // color picker
            graphView.setColor(palette.getColor(pageIndex));
            graphView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh dialog is built on each click; the positive button saves the picked
                    // color for this page and repaints the dot, while the negative one cancels
                    // with no change.
                    ColorPickerDialogBuilder dialog = ColorPickerDialogBuilder.with(view.getContext())
                            .setTitle(R.string.colour_picker_statplot)
                            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                            .showAlphaSlider(false)
                            .density(12)
                            .setPositiveButton(R.string.dialog_insert_label, new ColorPickerClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                                    getPalette().setColor(getPageIndex(), selectedColor);
                                    getGraphView().setColor(selectedColor);
                                }
                            }).setNegativeButton(R.string.dialog_cancel_label, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();

                                }
                            });
                    dialog.build().show();
                }
            });
        }

        private DotView getGraphView() {
            return graphView;
        }


        @SuppressLint("SetTextI18n")
        public void bind() {
            // Reads the stored type once and binds every part from it: the swatch and label first,
            // then both option groups and the color dot.
            StatPlotType dataType = palette.getPlotType(pageIndex);
            updateSwatch();
            updatePageLabel();
            bindFirstGroup(dataType);
            bindSecondGroup(dataType);
            bindColorPicker();
        }
    }

    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public PageViewHolder(View v) {
            super(v);
        }
    }

    /** Checks the button at index in a segmented group (no change for an index out of range). */
    static void checkIndex(android.widget.RadioGroup group, int index) {
        // For example, with three buttons, index 3 or -1 returns without touching the group, while
        // index 2 checks the last button.
        if (index < 0 || index >= group.getChildCount()) {
            return;
        }
        android.view.View child = group.getChildAt(index);
        // Children that are not CompoundButtons are left alone; checking a RadioButton also fires
        // the group's change listener, which is why callers detach theirs first.
        if (child instanceof android.widget.CompoundButton) {
            ((android.widget.CompoundButton) child).setChecked(true);
        }
    }
}
