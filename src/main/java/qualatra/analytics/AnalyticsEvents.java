/*
 * Defines the analytics event names used across the app as string constants, grouped by area:
 * general screens and clicks, graph, programming, calculator settings and keyboards, data import
 * and export. Event names are passed as plain strings, so changing a constant's value changes the
 * event name that is recorded from then on. buildModeEvent derives a mode-change event name from a
 * Mode's key instead of using a fixed constant. The base-class overrides each return null, and the
 * static ByteBlob fields each wrap their own new byte array.
 */
package qualatra.analytics;

import qualatra.modes.Mode;

import java.io.CharArrayWriter;
import java.io.FileOutputStream;

/** Analytic events */
public class AnalyticsEvents extends qualatra.events.BaseEvents {

    /**
     * Each ByteBlob constant gets its own array instance, so two of these fields are never the
     * same array object even though they are built the same way.
     */
    public static final qualatra.data.ByteBlob EMPTY_BLOB_1 = new qualatra.data.ByteBlob(new byte[]{});
    /**
     * Returns null, so a caller must check the result before writing to it.
     */
    @Override
    public FileOutputStream openStream() { return null; }
    @Override
    public CharArrayWriter openWriter() { return null; }
    public static final qualatra.data.ByteBlob EMPTY_BLOB_2 = new qualatra.data.ByteBlob(new byte[]{});
    public static final qualatra.data.ByteBlob EMPTY_BLOB_3 = new qualatra.data.ByteBlob(new byte[]{});
    @Override
    public ArrayStoreException createStoreError() { return null; }
    public static final qualatra.data.ByteBlob EMPTY_BLOB_4 = new qualatra.data.ByteBlob(new byte[]{});
    @Override
    public Cloneable copyState() { return null; }
    public static final qualatra.data.ByteBlob EMPTY_BLOB_5 = new qualatra.data.ByteBlob(new byte[]{});
    public static final qualatra.data.ByteBlob EMPTY_BLOB_6 = new qualatra.data.ByteBlob(new byte[]{});
    public static final qualatra.data.ByteBlob EMPTY_BLOB_7 = new qualatra.data.ByteBlob(new byte[]{});
    public static final qualatra.data.ByteBlob EMPTY_BLOB_8 = new qualatra.data.ByteBlob(new byte[]{});
    public static final qualatra.data.ByteBlob stepScreenEvent = new qualatra.data.ByteBlob(new byte[]{});
    /**
     * Builds the event as CHANGE_MODE_PREFIX followed by the mode key with every space turned into
     * an underscore. For example, a key of "Base N" gives "change_mode_Base_N". The prefix is a
     * compile-time constant, so declaring it lower in the class does not leave it unset here. A
     * null mode throws NullPointerException on the key() call.
     */
    public static String buildModeEvent(Mode input_mode) {
        // replaceAll reads its first argument as a regex, but a single space matches only a
        // literal space, so tabs and other whitespace stay as they are.
        return CHANGE_MODE_PREFIX + input_mode.key().replaceAll(" ", "_");
    }
    /**
     * The OPEN_ constants name the screens and tools a user can open, and each value is the
     * lower-case form of the constant's name.
     */
    public static final String OPEN_CONSTANT = "open_constant";
    public static final String OPEN_DOCUMENT = "open_document";
    public static final String OPEN_UNIT_CONVERTER = "open_unit_converter";
    public static final String OPEN_MATH_FORMULAS = "open_math_formulas";
    public static final String OPEN_GRAPH = "open_graph";
    public static final String OPEN_GRAPH_WORKSPACE = "open_graph_workspace";
    public static final String OPEN_PROGRAMMING = "open_programming";
    public static final String OPEN_HISTORY = "open_history";
    public static final String OPEN_CHEMISTRY_ATOMIC = "open_chemistry_atomic";
    public static final String OPEN_CHEMISTRY_EQUATIONS = "open_chemistry_equations";
    /**
     * The CLICK_ constants name taps on menu and settings actions.
     */
    public static final String CLICK_SHARE = "click_share";
    public static final String CLICK_SHOW_RESULT_FORMAT = "click_show_result_format";
    public static final String CLICK_RATE = "click_rate";
    public static final String CLICK_CREATE_SHORTCUT = "click_create_shortcut";
    public static final String CLICK_IMPORT_EXPORT_DATA = "click_import_export_data";
    public static final String CLICK_CREDIT = "click_credit";
    public static final String CLICK_VARIABLE = "click_variable";
    public static final String CLICK_USER_FUNCTION = "click_user_function";
    public static final String CLICK_CHANGE_FONT = "click_change_font";
    public static final String CLICK_CHANGE_THEME = "click_change_theme";
    public static final String CLICK_TRANSLATE = "click_translate";

    /**
     * The graph events carry a graph_ prefix so they stay apart from the general open and click
     * events above.
     */
    public static final String GRAPH_CLICK_OPEN_SETTINGS = "graph_click_open_settings";
    public static final String GRAPH_CLICK_EXPORT_TO_IMAGE = "graph_click_export_to_image";
    /**
     * These values keep the mixed-case type names, for example "CartesianFunction". Event names
     * match case-sensitively, so lower-casing them would record them as different events.
     */
    public static final String GRAPH_ADD_NEW_CARTESIAN_FUNCTION = "graph_add_new_CartesianFunction";
    public static final String GRAPH_ADD_NEW_PARAMETRIC_FUNCTION = "graph_add_new_ParametricFunction";
    public static final String GRAPH_ADD_NEW_POLAR_FUNCTION = "graph_add_new_PolarFunction";
    public static final String GRAPH_ADD_NEW_IMPLICIT_FUNCTION = "graph_add_new_ImplicitFunction";
    public static final String GRAPH_ADD_NEW_GRAPH_POINT = "graph_add_new_GraphPoint";
    public static final String GRAPH_OPEN_DOCUMENT = "graph_open_document";

    /**
     * These are the programming-editor events, all with a programming_ prefix.
     */
    public static final String PROGRAMMING_CLICK_NEW_EDITOR = "programming_click_new_editor";
    public static final String PROGRAMMING_CHANGE_EDITOR_THEME = "programming_change_editor_theme";
    public static final String PROGRAMMING_IMPORT_TEXT_FILE = "programming_import_text_file";
    public static final String PROGRAMMING_OPEN_DOCUMENT = "programming_open_document";
    public static final String PROGRAMMING_OPEN_SETTINGS = "programming_open_settings";
    public static final String PROGRAMMING_CLICK_RUN = "programming_click_run";

    /**
     * CALC_OPEN_SETTINGS_FROM_DIALOG is kept apart from CALC_OPEN_SETTINGS so the two ways of
     * reaching settings are counted separately.
     */
    public static final String CALC_OPEN_SETTINGS = "calc_open_settings";
    public static final String CALC_OPEN_SETTINGS_FROM_DIALOG = "calc_open_settings_from_dialog";
    public static final String CALC_OPEN_DOCUMENT = "calc_open_document";

    public static final String CLICK_OPEN_SUPPORT_PAGE = "click_open_support_page";

    /**
     * Records a switch between the pocket and full keyboard layouts.
     */
    public static final String CALC_CHANGE_POCKET_KEYBOARD = "calc_change_pocket_keyboard";
    public static final String CALC_CHANGE_FULL_KEYBOARD = "calc_change_full_keyboard";

    /**
     * Unlike the other constants, this name is lower case, and its value matches the name exactly.
     */
    public static final String photo_math_showed_banner_1 = "photo_math_showed_banner_1";

    //Modes
    public static final String CHANGE_MODE_PREFIX = "change_mode_";

    public static final String CLICK_DETAILS = "click_details";

    /**
     * The CLICK_ events record that an import or export was started, while the DATA_ events record
     * that one finished.
     */
    public static final String CLICK_EXPORT_DATA = "click_export_data";
    public static final String CLICK_IMPORT_DATA = "click_import_data";
    public static final String DATA_EXPORTED = "data_exported";
    public static final String DATA_IMPORTED = "data_imported";

    protected String sourceName = "";
    private String eventPrefix = "";

    protected String targetName = "";
}
