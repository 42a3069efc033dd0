/*
 * Lists the keypad layouts; each constant carries a name, a string-resource title, a layout class
 * key and a scientific flag. The getters return these fields, and isNotSimple separates SIMPLE
 * from all the others.
 */
package qualatra.calculator.presenter;

import androidx.annotation.StringRes;

import free.scientific.calculator.t36.ti36.pro.R;

/** Keypad type. */
public enum KeyboardType {
    /** Simple. */
    SIMPLE("", R.string.simple_calculator, "simple", false),

    /** Base number. */
    BASE_NUMBER("base_n_calculator", R.string.base_n_calculator, "base_n", false),

    /** Fx570 natural. */
    FX570_NATURAL("fragment_keyboard_fx570_natural", R.string.keyboard_fx570_natural, "calc570", true),

    /** Fx580 classwiz. */
    FX580_CLASSWIZ("fragment_keyboard_fx580_classwiz", R.string.keyboard_fx580_classwiz, "calc580", true),

    /** Cw 880. */
    CW_880("", R.string.keyboard_fx880, "calc880", true),

    /** TI_30. */
    TI_30("", R.string.keyboard_30, "", false),

    /** TI_34. */
    TI_34("", R.string.keyboard_34, "", false),

    /** TI_36_SCI. */
    TI_36_SCI("", R.string.keyboard_36_sci, "", false),

    /** TI_84_GRAPH. */
    TI_84_GRAPH("", R.string.keyboard_84_graph, "calc84", false),
    /**
     * The semicolon ends the constant list so that fields and methods can follow.
     */
    ;

    private final int titleRes;
    /**
     * Separate from Enum.name(): for FX570_NATURAL, name() gives "FX570_NATURAL", while getName
     * gives "fragment_keyboard_fx570_natural".
     */
    private final String name;
    private final String layoutClass;
    private final boolean scientific;


    /**
     * The parameter order is name, title resource, layout class, scientific, which is the order
     * each constant above passes them in.
     */
    private KeyboardType(String name, @StringRes int titleRes, String layoutClass, boolean scientific) {
        this.name = name;
        this.titleRes = titleRes;
        this.layoutClass = layoutClass;
        this.scientific = scientific;
    }

    /** Is not simple. */
    public boolean isNotSimple() {
        // True for every constant except SIMPLE, BASE_NUMBER included.
        return this != SIMPLE;
    }
    /** Layout class. */
    public String getLayoutClass() {
        return layoutClass;
    }

    /** Title res. */
    public int getTitleRes() {
        return titleRes;
    }

    /** Name. */
    public String getName() {
        return name;
    }

    /** Is scientific. */
    public boolean isScientific() {
        // True only for FX570_NATURAL, FX580_CLASSWIZ and CW_880.
        return scientific;
    }
}
