/*
 * Shows a 3D surface plot and the controls that edit its Graph3dModel. onViewCreated picks the
 * model source from the arguments: function strings, a model serialized as JSON, or a default
 * function that follows live edits of two text fields. Every path ends in applyModel, which sets
 * the grid and colour mapper, rebinds all controls to that model, stores it in surfaceModel, gives
 * it to the Graph3dView and computes it. Controls write straight into the model through getter and
 * setter lambdas, and edits that change the computed surface call refreshSurface. Whether the
 * controls are shown is held in a LiveData that is observed for the lifetime of the view.
 */
package qualatra.graphing3d

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import free.scientific.calculator.t36.ti36.pro.R
import qualatra.common.Logger
import qualatra.common.ThemeUtils
import qualatra.common.UiUtils
import qualatra.model.Graph3dModel
import qualatra.model.Graph3dModelIO
import qualatra.mapping.AlternateSurfaceMapper
import qualatra.mapping.DefaultSurfaceMapper
import qualatra.functions.FunctionMapper
import qualatra.defaults.SurfaceDefaults
import qualatra.json.JsonException
import qualatra.prefs.InputDialogFragment
import qualatra.surface.MappedSurface

import com.soltavik.common.dialog.AutoClosableDialogHandler
import com.google.android.material.tabs.TabLayout

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier

import kotlin.math.max
import kotlin.math.min

import qualatra.render.Graph3dView

import net.ericaro.surfaceplotter.surface.SurfaceModel

/**
 * Arguments are read once in onViewCreated, so create instances through newInstance or
 * newInstanceWithModel with the EXTRA_ keys below.
 */
class ThreeDGraphingFragment : Fragment() {

    /**
     * Null until the first applyModel call; until then setFunctions builds from the
     * SurfaceDefaults model instead.
     */
    private var surfaceModel: Graph3dModel? = null
    /**
     * Uses at most two fraction digits and a dot separator whatever the device locale, e.g.
     * 3.14159 is shown as 3.14 and 2.0 as 2.
     */
    private val decimalFormat: DecimalFormat =
        DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))

    /**
     * Holds one page per tab; the tab listener in onViewCreated selects the child at the tab's
     * position, and the controls observer hides the whole flipper.
     */
    private var functionFlipper: ViewFlipper? = null
    private var tabLayout: TabLayout? = null
    /**
     * Starts true; EXTRA_SHOW_CONTROLS and the toggle button change it, and the observer in
     * onViewCreated applies it to the flipper and the button icon.
     */
    private val controlsVisible = MutableLiveData(true)

    /**
     * @param surface the surface to refresh
     */
    private fun refreshSurface(surface: MappedSurface) {
        // run() is called directly, so the surface is computed on the calling thread, the UI
        // thread for every listener here; a failure is logged and the old surface stays.
        try {
            surface.computeSurfaceTask().run()
        } catch (e: Exception) {
            Logger.error(TAG, e)
        }
    }

    /**
     * Needs an attached view and context, because requireView and requireContext throw when there
     * is none, so it can only run from onViewCreated onward.
     */
    fun applyModel(model: Graph3dModel) {
        // A low-detail model gets a 30 by 30 grid and any other 40 by 40; this replaces whatever
        // grid the model arrived with, including one read from JSON.
        model.gridX = if (model.isLowDetail()) 30 else 40
        model.gridY = if (model.isLowDetail()) 30 else 40
        val inDarkMode: Boolean = ThemeUtils.readBooleanAttr(requireContext())
        // The boolean read from the theme chooses between the two colour mappers.
        model.setThemeMapper(if (inDarkMode) DefaultSurfaceMapper() else AlternateSurfaceMapper())

        // Controls are bound before the view gets the model, so every widget shows this model's
        // values and its listeners now write into this model rather than the previous one.
        bindControls(model, requireView())

        val surfaceView: Graph3dView = requireView().findViewById(R.id.surface_view)
        // surfaceModel keeps the model the view shows after this call. setFunctions copies it,
        // so the next function edit keeps those settings.
        this.surfaceModel = model

        surfaceView.model = model
        // Unlike refreshSurface, this is not wrapped in try, so a failing computation reaches the
        // caller; the JSON branch of onViewCreated catches it.
        model.computeSurfaceTask().run()
    }

    /**
     * Sync ui status and surface model
     *
     * @param root    view holding the toggles to sync
     * @param surface current surface
     */
    private fun bindToggles(root: View, surface: MappedSurface) {
        // Each triple pairs a checkbox id with a read and a write of one model flag; only the
        // labels entry recomputes the surface after writing.
        val toggles = listOf(
            Triple(
                R.id.checkbox_show_axes,
                Supplier { surface.isShowAxes() },
                Consumer<Boolean> { value -> surface.isShowAxes = value },
            ),
            Triple(
                R.id.checkbox_show_grid,
                Supplier { surface.isShowGrid() },
                Consumer<Boolean> { value -> surface.isShowGrid = value },
            ),
            Triple(
                R.id.checkbox_show_legend,
                Supplier { surface.isShowLegend() },
                Consumer<Boolean> { value -> surface.isShowLegend = value },
            ),
            Triple(
                R.id.checkbox_show_box,
                Supplier { surface.isShowBox() },
                Consumer<Boolean> { value -> surface.isShowBox = value },
            ),
            Triple(
                R.id.checkbox_lighting,
                Supplier { surface.isLighting() },
                Consumer<Boolean> { value -> surface.isLighting = value },
            ),
            Triple(
                R.id.checkbox_smoothing,
                Supplier { surface.isSmoothing() },
                Consumer<Boolean> { value -> surface.isSmoothing = value },
            ),
            Triple(
                R.id.checkbox_show_sides,
                Supplier { surface.isShowSides() },
                Consumer<Boolean> { value -> surface.isShowSides = value },
            ),
            Triple(
                R.id.checkbox_show_labels,
                Supplier { surface.isShowLabels() },
                Consumer<Boolean> { value ->
                    surface.isShowLabels = value
                    // Labels are the one flag in this list whose change is followed by a surface
                    // recompute.
                    refreshSurface(surface)
                },
            ),
        )

        // Destructures each triple into the view id, the getter and the setter.
        for ((toggleId, getter, setter) in toggles) {
            bindToggle(root.findViewById<CompoundButton>(toggleId), getter, setter)
        }
    }

    /**
     * Shows the model's value in the widget first and only then starts forwarding the user's
     * changes to the setter.
     */
    private fun bindToggle(
        toggleView: CompoundButton,
        getter: Supplier<Boolean>,
        setter: Consumer<Boolean>,
    ) {
        toggleView.apply {
            // Cleared first because setting isChecked with a listener attached, possibly one bound
            // to a previous model, would fire it and write the value back.
            setOnCheckedChangeListener(null)
            isChecked = getter.get()
            setOnCheckedChangeListener { _, checked ->
                setter.accept(checked)
            }
        }
    }

    /**
     * Lists the examples in a single-choice dialog; choosing one puts its name in the given field
     * and applies its model.
     */
    private fun applyPresetSelection(anchor: EditText, view: View) {
        UiUtils.hideKeyboard(requireActivity(), view)
        val builder = AlertDialog.Builder(requireActivity())
        val examples = SurfaceFunctionExamples.getExamples()
        val items = examples.map { it.first }.toTypedArray()
        // -1 preselects no item, so every choice is a fresh click.
        builder.setSingleChoiceItems(items, -1) { dialog: DialogInterface, which: Int ->
            val example = SurfaceFunctionExamples.getExamples()[which]
            // The Supplier builds a new model, so a chosen example brings its own settings rather
            // than keeping the current ones.
            val model = example.second.get()
            // setText runs before applyModel: in the default branch the TextWatcher fires on it
            // and applies a model built from the text, which the example's model then replaces.
            anchor.setText(example.first)
            applyModel(model)
            // Closes the dialog as soon as an item is chosen; the OK button only closes it.
            dialog.cancel()
        }
        builder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
            dialog.cancel()
        }
        AutoClosableDialogHandler(requireActivity()).createAndShow(builder)
    }

    /**
     * Bind control with surface model
     *
     * @param surface surface to sync
     * @param view    view
     */
    @SuppressLint("SetTextI18n")
    fun bindControls(surface: MappedSurface, view: View) {

        //map keys to values
        val kColors = listOf(
            Pair(R.id.radio_color_spectrum, SurfaceModel.PlotColor.SPECTRUM),
            Pair(R.id.radio_color_dualshade, SurfaceModel.PlotColor.DUALSHADE),
            Pair(R.id.radio_color_grayscale, SurfaceModel.PlotColor.GRAYSCALE),
            Pair(R.id.radio_color_fog, SurfaceModel.PlotColor.FOG)
        )

        //set up radio group color
        val radioGroup = view.findViewById<RadioGroup>(
            R.id.radio_group_color
        )
        // Stays View.NO_ID when the model's colour is not in kColors, and check(View.NO_ID) then
        // clears the group's selection.
        var defaultSelection = View.NO_ID
        for ((componentId, color) in kColors) {
            val colorRadio = radioGroup.findViewById<RadioButton>(componentId)
            if (color == surface.getPlotColor()) defaultSelection = colorRadio.getId()
        }
        // Cleared so that check() below does not fire the listener bound to a previous model.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.check(defaultSelection)
        // The checked button is matched to kColors by its child position in the group, so the
        // order of the buttons in radio_group_color must follow the order of kColors.
        radioGroup.setOnCheckedChangeListener { group: RadioGroup, id: Int ->
            val radioColor = group.findViewById<View>(id)
            val index = group.indexOfChild(radioColor)
            val colorPair = kColors[index]
            surface.setPlotColor(colorPair.second)
        }

        //map keys to values
        val kPlotTypes = listOf(
            Pair(R.id.radio_plot_surface, SurfaceModel.PlotType.SURFACE),
            Pair(R.id.radio_plot_wireframe, SurfaceModel.PlotType.WIREFRAME),
            Pair(R.id.radio_plot_density, SurfaceModel.PlotType.DENSITY),
            Pair(R.id.radio_plot_contour, SurfaceModel.PlotType.CONTOUR)
        )

        //set up plot type
        val plotTypeGroup = view.findViewById<RadioGroup>(
            R.id.radio_group_plot_type
        )
        // The same variable is reused, so it is reset before the plot-type search.
        defaultSelection = View.NO_ID
        for ((componentId, plotType) in kPlotTypes) {
            val viewById = plotTypeGroup.findViewById<RadioButton>(componentId)
            if (plotType == surface.getPlotType()) defaultSelection = viewById.getId()
        }
        plotTypeGroup.setOnCheckedChangeListener(null)
        plotTypeGroup.check(defaultSelection)
        // Matches by id rather than position and ignores ids missing from kPlotTypes, e.g. -1 when
        // the selection is cleared.
        plotTypeGroup.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            val index = kPlotTypes.indexOfFirst { it.first == checkedId }
            if (index >= 0) surface.setPlotType(kPlotTypes[index].second)
        }
        // Checkbox sync
        bindToggles(view, surface)

        // ranges x, y z
        val minXEditText: TextView = view.findViewById<TextView>(R.id.txt_x_min)
        val maxXEditText: TextView = view.findViewById<TextView>(R.id.txt_x_max)
        val resetXButton: View = view.findViewById<View>(R.id.btn_reset_x)
        // Reset values come from the SurfaceDefaults model, not from the model being bound.
        bindRangeControls(
            surface,
            minXEditText,
            { -> surface.getXMin() },
            { value: Float -> surface.setXMin(value) },
            maxXEditText,
            { -> surface.getXMax() },
            { value: Float -> surface.setXMax(value) },
            resetXButton,
            SurfaceDefaults.getModel().getXMin(),
            SurfaceDefaults.getModel().getXMax(),
        )

        val minYEditText: TextView = view.findViewById<TextView>(R.id.txt_y_min)
        val maxYEditText: TextView = view.findViewById<TextView>(R.id.txt_y_max)
        val resetYButton: View = view.findViewById<View>(R.id.btn_reset_y)
        bindRangeControls(
            surface,
            minYEditText,
            { -> surface.getYMin() },
            { value: Float -> surface.setYMin(value) },
            maxYEditText,
            { -> surface.getYMax() },
            { value: Float -> surface.setYMax(value) },
            resetYButton,
            SurfaceDefaults.getModel().getYMin(),
            SurfaceDefaults.getModel().getYMax(),
        )

        val minZEditText: TextView = view.findViewById<TextView>(R.id.txt_z_min)
        val maxZEditText: TextView = view.findViewById<TextView>(R.id.txt_z_max)
        val resetZButton: View = view.findViewById<View>(R.id.btn_reset_z)
        bindRangeControls(
            surface,
            minZEditText,
            { -> surface.getZMin() },
            { value: Float -> surface.setZMin(value) },
            maxZEditText,
            { -> surface.getZMax() },
            { value: Float -> surface.setZMax(value) },
            resetZButton,
            SurfaceDefaults.getModel().getZMin(),
            SurfaceDefaults.getModel().getZMax(),
        )

        val autoScaleToggle = view.findViewById<CompoundButton>(R.id.checkbox_auto_scale_z)
        // After the flag changes, the Z fields are read back from the model and the surface is
        // recomputed.
        bindToggle(autoScaleToggle, { -> surface.isAutoScaleZ() }) { checked ->
            surface.setAutoScaleZ(checked)
            setRangeFieldsEnabled(minZEditText, maxZEditText, resetZButton, checked)
            minZEditText.text = decimalFormat.format(surface.getZMin())
            maxZEditText.text = decimalFormat.format(surface.getZMax())
            refreshSurface(surface)
        }
        // Needed for the first state, because bindToggle installs the listener after setting
        // isChecked, so the listener above does not run during binding.
        setRangeFieldsEnabled(minZEditText, maxZEditText, resetZButton, surface.isAutoScaleZ())
    }

    /**
     * Called only with the Z fields, since Z is the only axis with an auto-scale switch.
     */
    private fun setRangeFieldsEnabled(
        minView: TextView,
        maxView: TextView,
        resetButton: View,
        autoScaleZEnabled: Boolean,
    ) {
        // autoscale means we cannot set the Z range manually
        minView.isEnabled = !autoScaleZEnabled
        maxView.isEnabled = !autoScaleZEnabled
        resetButton.isEnabled = !autoScaleZEnabled
    }

    /**
     * Replaces typing with a calculator dialog, and the dialog's result string is parsed as a
     * Float and passed to setter.
     */
    private fun bindCalculatorField(
        editText: TextView,
        getter: Supplier<Float>,
        setter: Function<Float, Boolean>,
    ) {
        // Both flags are set so that a tap never opens the soft keyboard and only the click
        // listener responds.
        editText.showSoftInputOnFocus = false
        editText.isFocusable = false
        editText.setOnClickListener { view ->
            val dialogFragment =
                InputDialogFragment()
            dialogFragment.setResultListener { input ->
                setter.apply(input.toFloat())
            }
            // The tag identifies the dialog in parentFragmentManager.
            dialogFragment.show(parentFragmentManager, "BasicCalculatorDialogFragment")
        }
        // Shows the model's current value when the field is bound.
        editText.text = decimalFormat.format(getter.get())
    }

    /**
     * Wires one axis; the two setters keep min at or below max by swapping, e.g. with range -10 to
     * 10, entering min 15 gives min(15, 10) = 10 and max(15, 10) = 15, so the range becomes 10 to
     * 15.
     */
    private fun bindRangeControls(
        surface: MappedSurface,
        minView: TextView,
        minGetter: Supplier<Float>,
        minSetter: Consumer<Float>,
        maxView: TextView,
        maxGetter: Supplier<Float>,
        maxSetter: Consumer<Float>,
        resetButton: View,
        resetMin: Float,
        resetMax: Float,
    ) {
        // Writes the default bounds captured when the controls were bound, updates both fields and
        // recomputes.
        resetButton.setOnClickListener { _ ->
            minSetter.accept(resetMin)
            maxSetter.accept(resetMax)
            minView.text = decimalFormat.format(resetMin)
            maxView.text = decimalFormat.format(resetMax)
            refreshSurface(surface)
        }

        bindCalculatorField(
            editText = minView,
            getter = minGetter,
            setter = { value: Float ->
                if (value.isInfinite() || value.isNaN()) {
                    // NaN and infinite input are rejected before anything is written, so the model
                    // and both fields keep their old range.
                    return@bindCalculatorField false
                }
                val currentMax = maxGetter.get()
                val newMin = min(value, currentMax)
                val newMax = max(value, currentMax)
                minSetter.accept(newMin)
                maxSetter.accept(newMax)
                minView.text = decimalFormat.format(newMin)
                maxView.text = decimalFormat.format(newMax)
                refreshSurface(surface)
                true
            },
        )
        // Mirrors the min field, e.g. with range 0 to 5, entering max -3 gives min -3 and max 0.
        bindCalculatorField(
            editText = maxView,
            getter = maxGetter,
            setter = { value: Float ->
                if (value.isInfinite() || value.isNaN()) {
                    return@bindCalculatorField false
                }
                val currentMin = minGetter.get()
                val newMin = min(currentMin, value)
                val newMax = max(currentMin, value)
                minSetter.accept(newMin)
                maxSetter.accept(newMax)
                minView.text = decimalFormat.format(newMin)
                maxView.text = decimalFormat.format(newMax)
                refreshSurface(surface)
                true
            },
        )
    }

    /**
     * A null string means that function is absent. Building from surfaceModel keeps the current
     * display settings across function edits.
     */
    private fun setFunctions(f1: String?, f2: String?) {
        val model: Graph3dModel = surfaceModel?.copy() ?: SurfaceDefaults.getModel().copy()
        // Each flag is true exactly when its function string is non-null.
        model.setFunctionFlags(f1 != null, f2 != null)
        model.mapper = FunctionMapper(f1, f2)
        applyModel(model)
    }

    /**
     * Exactly one of three branches sets up the first model: function extras, then EXTRA_MODEL,
     * then the editable default.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val f1EditText = view.findViewById<EditText>(R.id.edit_function_1)
        val f2EditText = view.findViewById<EditText>(R.id.edit_function_2)

        val surfaceView: Graph3dView = requireView().findViewById(R.id.surface_view)

        val function1Layout = view.findViewById<ViewGroup>(R.id.container_function_1)
        val function2Layout = view.findViewById<ViewGroup>(R.id.container_function_2)
        functionFlipper = view.findViewById(R.id.view_flipper)
        tabLayout = view.findViewById(R.id.tab_layout)

        val arguments = arguments
        // When both function and model extras are present, the function extras win and EXTRA_MODEL
        // is ignored.
        if (arguments != null &&
            (arguments.containsKey(EXTRA_FUNC_1) || arguments.containsKey(EXTRA_FUNC_2))
        ) {
            val f1 = arguments.getString(EXTRA_FUNC_1, null)
            val f2 = arguments.getString(EXTRA_FUNC_2, null)
            // No TextWatcher is attached in this branch, so the fields only display the functions
            // and editing them changes nothing.
            setFunctions(f1, f2)
            f1EditText.setText(f1)
            f2EditText.setText(f2)
            // A container is shown only when its field has text, e.g. a null f2 leaves the second
            // one hidden.
            function1Layout.visibility = if (f1EditText.getText().length > 0) View.VISIBLE else View.GONE
            function2Layout.visibility = if (f2EditText.getText().length > 0) View.VISIBLE else View.GONE
            // Both containers and all their children are disabled, so the shown functions are
            // read-only.
            function1Layout.setEnabled(false)
            UiUtils.setEnabledRecursively(false, function1Layout)
            function2Layout.setEnabled(false)
            UiUtils.setEnabledRecursively(false, function2Layout)
        } else if (arguments != null && arguments.containsKey(EXTRA_MODEL)) {
            // Parse or compute failures are logged, and the view is left without a model from this
            // branch.
            try {
                val json = arguments.getString(EXTRA_MODEL) as String
                val model: Graph3dModel = Graph3dModelIO().readFromJson(json)
                applyModel(model)
                // Only a FunctionMapper exposes function text; with any other mapper both fields
                // stay empty.
                f1EditText.setText((model.mapper as? FunctionMapper)?.getFunction1())
                f2EditText.setText((model.mapper as? FunctionMapper)?.getFunction2())
                function1Layout.visibility = if (f1EditText.getText().length > 0) View.VISIBLE else View.GONE
                function2Layout.visibility = if (f2EditText.getText().length > 0) View.VISIBLE else View.GONE
                function1Layout.setEnabled(false)
                UiUtils.setEnabledRecursively(false, function1Layout)
                function2Layout.setEnabled(false)
                UiUtils.setEnabledRecursively(false, function2Layout)
            } catch (e: Exception) {
                Logger.error(TAG, e)
            }
        } else {
            // The default is set before the watcher is attached, so this setText does not trigger
            // a second setFunctions call.
            f1EditText.setText("sin(x)+cos(y)")
            setFunctions("sin(x)+cos(y)", null)
            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int,
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                // A change in either field rebuilds the model from both fields, so each keystroke
                // runs a full applyModel and surface computation.
                override fun afterTextChanged(editable: Editable) {
                    val f1 = f1EditText.getText().toString()
                    val f2 = f2EditText.getText().toString()
                    setFunctions(f1, f2)
                }
            }
            f1EditText.addTextChangedListener(textWatcher)
            f2EditText.addTextChangedListener(textWatcher)
        }
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab1: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the flipper child index, so tabs and
                // flipper pages must be in the same order.
                functionFlipper?.setDisplayedChild(tab.getPosition())
            }

            override fun onTabReselected(tab1: TabLayout.Tab?) {
            }
        })
        val presetButton = view.findViewById<View>(R.id.btn_examples)
        presetButton.setOnClickListener { view1 -> applyPresetSelection(f1EditText, view1) }

        // Applied after the branch above, so EXTRA_SHOW_FUNCTIONS overrides the visibility the
        // branch set.
        if (arguments != null) {
            if (arguments.containsKey(EXTRA_SHOW_CONTROLS)) {
                // A true value under this key hides the controls.
                val hideControls = arguments.getBoolean(EXTRA_SHOW_CONTROLS, false)
                controlsVisible.setValue(!hideControls)
            }
            if (arguments.containsKey(EXTRA_SHOW_FUNCTIONS)) {
                val hideFunctions = arguments.getBoolean(EXTRA_SHOW_FUNCTIONS, false)
                function1Layout.visibility = if (!hideFunctions) View.VISIBLE else View.GONE
                function2Layout.visibility = if (!hideFunctions) View.VISIBLE else View.GONE
            }
            if (arguments.containsKey(EXTRA_DISABLE_TOUCH)) {
                val disableTouch = arguments.getBoolean(EXTRA_DISABLE_TOUCH, false)
                // A true value disables the surface view.
                surfaceView.isEnabled = !disableTouch
            }
        }

        val toggleButton = view.findViewById<ImageView>(R.id.btn_toggle_controls)
        // Bound to viewLifecycleOwner, so the observer is removed with the view, and it gets the
        // current value once started, which applies the state set above.
        controlsVisible.observe(
            viewLifecycleOwner,
            Observer { visible: Boolean? ->
                functionFlipper?.visibility = if (visible!!) View.VISIBLE else View.GONE
                toggleButton.setImageResource(
                    if (visible!!) R.drawable.ic_controls_visible else R.drawable.ic_controls_hidden
                )
            })
        // Flips the flag and treats a null value as shown.
        toggleButton.setOnClickListener { v: View? ->
            controlsVisible.setValue(
                !(controlsVisible.getValue() ?: true)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_graph_3d, container, false)
    }

    /**
     * Argument keys read by onViewCreated; the two function keys and EXTRA_MODEL choose the model
     * source.
     */
    companion object {
        const val EXTRA_MODEL: String = "EXTRA_MODEL"
        const val EXTRA_FUNC_1: String = "EXTRA_FUNC_1"
        const val EXTRA_FUNC_2: String = "EXTRA_FUNC_2"
        const val EXTRA_SHOW_FUNCTIONS: String = "EXTRA_SHOW_FUNCTIONS"
        const val EXTRA_SHOW_CONTROLS: String = "EXTRA_SHOW_CONTROLS"
        const val EXTRA_DISABLE_TOUCH: String = "EXTRA_DISABLE_TOUCH"
        private const val TAG: String = "ThreeDGraphingFragment"

        /**
         * The entries are copied into a new Bundle so the fragment always has arguments; a null or
         * empty bundle leads to the editable default function.
         */
        fun newInstance(bundle: Bundle?): ThreeDGraphingFragment {
            val wrapped = Bundle()
            if (bundle != null) {
                wrapped.putAll(bundle)
            }
            val fragment = ThreeDGraphingFragment()
            fragment.setArguments(wrapped)
            return fragment
        }

        /**
         * Throws JsonException when the model cannot be serialised; no function keys are set, so
         * onViewCreated takes the EXTRA_MODEL branch and reads the JSON back.
         */
        @Throws(JsonException::class)
        fun newInstanceWithModel(
            model: Graph3dModel,
            showControls: Boolean,
            showFunctions: Boolean,
            disableTouch: Boolean,
        ): ThreeDGraphingFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_MODEL, Graph3dModelIO().writeToJson(model).toString())
            bundle.putBoolean(EXTRA_SHOW_FUNCTIONS, showFunctions)
            bundle.putBoolean(EXTRA_SHOW_CONTROLS, showControls)
            bundle.putBoolean(EXTRA_DISABLE_TOUCH, disableTouch)
            val fragment = ThreeDGraphingFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
