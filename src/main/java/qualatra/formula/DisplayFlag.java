/*
 * Display options that the layout methods test in an EnumSet passed down with each call.
 */
package qualatra.formula;

public enum DisplayFlag {
    HIGHLIGHT_ASSIGNED_VARIABLE,
    HIDE_MATRIX_SEPARATOR,
    DISPLAY_VARIABLE_VALUE_DISABLED,
    DISPLAY_VARIABLE_VALUE_WITH_VARNAME,
    DISPLAY_VARIABLE_VALUE_NO_VARNAME
}
