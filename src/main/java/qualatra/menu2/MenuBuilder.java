/*
 * Builds and shows calculator menus. A subclass supplies the item tree through getItems, and every
 * show entry point ends in showSmallPopup, which takes the activity from the stored callbacks and
 * passes the items, keyboard and page to a popup builder anchored under a view. The static helpers
 * add children to a parent MenuItem2; each add variant fills in defaults and ends in createItem,
 * which turns asset paths into help sources by file extension. Item actions are handlers taking
 * the keyboard and a view; some return false regardless, others pass on the keyboard's own result.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.clipboard.HtmlUtil;
import qualatra.common.Logger;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.help.AssetHelpSource;
import qualatra.help.HelpSource;
import qualatra.help.ImageHelpSource;
import qualatra.help.MarkdownHelpSource;
import qualatra.help.XmlHelpSource;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;

import casio.calculator.keyboard.menu.builder.view.CalcMenuPopupWindowBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class MenuBuilder {
	private static final String logTag = "AbstractMenuBuilder";

	/**
	 * Set once in the constructor; it supplies the activity for popups and the strings for
	 * getString and getFormattedString.
	 */
	private CalcActivityBase.CalcView callbacks;

	public MenuBuilder(CalcActivityBase.CalcView callbacks) {
		this.callbacks = callbacks;
	}

	public void show(KeyboardHost keyboard, View anchorView) {
		showMenu(keyboard, anchorView);
	}

	public void showMenu(KeyboardHost keyboard, View anchorView) {
		showMenuAtDefault(keyboard, anchorView);
	}

	public void showMenuAtDefault(KeyboardHost keyboard, View anchorView) {
		// Every default entry point (show, showMenu, open, showSecondary) reaches the popup with
		// this page value of -1; showPage is the only one that passes its own page.
		int defaultPage = -1;
		showSmallPopup(keyboard, anchorView, defaultPage);
	}

	/** Another name of showMenuAtDefault, used by the key listeners. */
	public void open(KeyboardHost keyboard, View anchorView) {
		showMenuAtDefault(keyboard, anchorView);
	}

	/** Another name of showSmallPopup: opens the menu on the given page. */
	public void showPage(KeyboardHost keyboard, View anchorView, int page) {
		showSmallPopup(keyboard, anchorView, page);
	}

	/** Opens the menu on its default page, from a secondary (shifted) key. */
	public void showSecondary(KeyboardHost keyboard, View anchorView) {
		showMenuAtDefault(keyboard, anchorView);
	}

	public void showSmallPopup(KeyboardHost keyboard, View anchorView, int page) {
		// Without an anchor there is nothing to drop down from, so the call only logs and returns;
		// no popup is built and getItems is not called.
		if (anchorView == null) {
			Logger.debug(logTag, "showSmallPopup anchorView = null");
			return;
		}
		androidx.appcompat.app.AppCompatActivity activity = this.callbacks.getActivity();

		// getItems runs on every show, so the item list is fetched again each time the menu opens.
		CalcMenuPopupWindowBuilder calcMenuPopupWindowFactory = new CalcMenuPopupWindowBuilder(activity, keyboard, getItems(), true, page);
		calcMenuPopupWindowFactory.showAsDropDown(anchorView);
	}

	public abstract List<MenuItem2> getItems();

	public CalcActivityBase.CalcView getCallbacks() {
		return this.callbacks;
	}

	public String getString(int id) {
		// Resolves a resource id through the callbacks, so callbacks must be non-null here.
		return getCallbacks().getString(id);
	}

	public String getFormattedString(int id, Object arg) {
		return getCallbacks().getString(id, arg);
	}


	public static  MenuItem2 addItem(MenuItem2 parentItem, CharSequence itemName) {
		// A null builder gives a plain entry with no subtitle, no help sources and no action.
		return addItemWithChildren(parentItem, itemName, null);
	}

	public static MenuItem2 addItemWithChildren(MenuItem2 parentItem, CharSequence title, MenuBuilder menuBuilder) {
		MenuItem2 result = addItemWithSubtitle(parentItem, title, null, null);
		if (menuBuilder != null) {
			// Only the children of the other builder's top-level items are copied, not those items
			// themselves: if it returns A (children a1, a2) and B (child b1), the new entry gets
			// a1, a2 and b1. The new entry itself has no action.
			List<MenuItem2> siblings = menuBuilder.getItems();
			for (MenuItem2 item : siblings) {
				result.addChildren(item.getChildren());
			}
		}
		return result;
	}

	public static MenuItem2 addItemWithHandler(MenuItem2 parentItem, CharSequence title, ViewHandler<Boolean, KeyboardHost> callback) {
		return addItemWithSubtitle(parentItem, title, null, callback);
	}

	public static MenuItem2 addItemWithSubtitle(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, ViewHandler<Boolean, KeyboardHost> callback) {
		return addItemWithPath(parentItem, title, subtitle, null, callback);
	}

	public static MenuItem2 addItemWithPath(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, String iconAssetPath, ViewHandler<Boolean, KeyboardHost> callback) {
		// A single path is wrapped in a one-element array; a null path stays a null element, which
		// createItem skips, leaving the entry with no help sources.
		return addItemWithPaths(parentItem, title, subtitle, new String[]{ iconAssetPath }, callback);
	}

	public static MenuItem2 addItemWithHelp(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, String helpPath, ViewHandler<Boolean, KeyboardHost> callback) {
		// Built exactly like addItemWithPath; the help path is the single asset path.
		return addItemWithPath(parentItem, title, subtitle, helpPath, callback);
	}

	/** An entry that also holds entries of its own; tapping it opens them. */
	public static MenuItem2 addSubMenuWithHelp(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, String helpPath, ViewHandler<Boolean, KeyboardHost> callback) {
		// Built the same way as addItemWithHelp.
		return addItemWithPath(parentItem, title, subtitle, helpPath, callback);
	}

	public static void addFMinItem(MenuItem2 mathItem) {
		// The handler ignores the view and inserts the function pair made from the two names; the
		// .md help path becomes a Markdown help source.
		addItemWithPath(mathItem, "fMin(expression,variable,lower,upper)", "Returns the value of variable where the local minimum of expression occurs.", "help/tihelp/math/ti_fMin.md",
				(keyboard, ignore) -> keyboard.insertFunction(FunctionFactory.createFunctionPair("fMin", "FMin")));
	}

	public static void addFMaxItem(MenuItem2 mathItem) {
		addItemWithPath(mathItem, "fMax(expression,variable,lower,upper)", "Returns the value of variable where the local maximum of expression occurs.", "help/tihelp/math/ti_fMax.md",
				(keyboard, ignore) -> keyboard.insertFunction(FunctionFactory.createFunctionPair("fMax", "FMax")));
	}

	public static void addLimitItem(MenuItem2 mathItem) {
		// No help path: addItemWithSubtitle passes null on, so this entry has no help sources.
		addItemWithSubtitle(mathItem, "lim(expression,variable,value)", "Returns the limit of expression as variable approaches value.",
				(keyboard, ignore) -> keyboard.insertLimit());
	}

	public static void addRootFinderItem(MenuItem2 mathItem) {
		addItemWithSubtitle(mathItem, "solve(expression,variable,guess)", "Returns a root of expression near guess.",
				(keyboard, ignore) -> keyboard.insertFunction(FunctionFactory.createFunctionPair("solve", "FindRoot")));
	}

	public static MenuItem2 addItemWithPaths(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, String[] paths, ViewHandler<Boolean, KeyboardHost> callback) {
		// flagged is false here; addFlaggedItem is the only helper in this class that passes true.
		return createItem(parentItem, title, subtitle, paths, false, callback);
	}




	/**
	 * Matches ViewHandler as a method reference: the view is ignored and the keyboard's own result
	 * is returned.
	 */
	private static Boolean logBaseAction(KeyboardHost keyboard, View ignore) {
		return keyboard.insertLogBase();
	}

	public static void addLogBaseItem(MenuItem2 statsItem) {
		addItemWithSubtitle(statsItem, "logBASE(value, base)", "Returns the logarithm of a specifed value determined from a specified base.",
				MenuBuilder::logBaseAction);
	}

	private static Boolean mixedFractionAction(KeyboardHost keyboard, View ignore) {
		return keyboard.insertMixedFraction();
	}

	public static void addMixedFractionItem(MenuItem2 editItem) {
		addItemWithPath(editItem, "Un/d", "Displays the mixed number template", "help_images/mixed_fraction.jpg", MenuBuilder::mixedFractionAction);
	}

	private static Boolean nthRootAction(KeyboardHost keyboard, View ignore) {
		return keyboard.insertNthRoot();
	}

	public static void addNthRootItem(MenuItem2 editItem) {
		// The title is HTML passed through HtmlUtil, giving a small superscript x before the root
		// sign and parenthesis.
		addItemWithPath(editItem, HtmlUtil.fromHtml("<sup><small>x</small></sup>√("), "Calculates the n-th root.", "help_images/nth_root.jpg", MenuBuilder::nthRootAction);
	}

	private static Boolean derivativeAction(KeyboardHost keyboard, View ignore) {
		// The result of insertDerivative is not used; the handler returns false regardless, unlike
		// logBaseAction, which passes the keyboard's result on.
		keyboard.insertDerivative();
		return Boolean.FALSE;
	}

	public static void addDerivativeItem(MenuItem2 editItem) {
		// Two image paths give the entry two image help sources, in the order listed.
		addItemWithPaths(editItem, "nDeriv(", "Computes the numerical derivative",
				new String[]{"help_images/derivative_1.jpg", "help_images/derivative_2.jpg"}
				, MenuBuilder::derivativeAction);
	}

	private static Boolean integralAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertIntegral();
		return Boolean.FALSE;
	}

	public static void addIntegralItem(MenuItem2 editItem) {
		addItemWithPaths(editItem, "fnInt(expression,variable,lower,upper)", "Computes the function integral.",
				new String[]{"help_images/integral.jpg"}
				, MenuBuilder::integralAction);
	}

	private static Boolean prodAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertProduct();
		return Boolean.FALSE;
	}

	public static void addProdItem(MenuItem2 statsItem) {
		addItemWithSubtitle(statsItem, "prod(expr[,start,end])", "Evaluates the discrete product of expr with x ranging from start to end.",
				MenuBuilder::prodAction);
	}

	private static Boolean summationAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertSummation();
		return Boolean.FALSE;
	}

	public static void addSummationItem(MenuItem2 statsItem) {
		addItemWithSubtitle(statsItem, "summation Σ(expression[,start,end])", "Returns the sum of elements of list from start to end, where start <= end.",
				MenuBuilder::summationAction);
	}

	private static Boolean absAction(KeyboardHost keyboard, View ignore) {
		return keyboard.insertAbs();
	}

	public static void addAbsItem(MenuItem2 statsItem) {
		addItemWithPath(statsItem, "abs(value)", "Absolute value", "help/tihelp/math/ti_abs.md", MenuBuilder::absAction);
	}

	private static Boolean nPrAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertPermutation();
		return Boolean.FALSE;
	}

	public static void addNPrItem(MenuItem2 statsItem) {
		// The .md path becomes a Markdown help source; nPrAction returns false whatever the insert
		// does.
		addItemWithPath(statsItem, "nPr", "items nPr number. Number of permutations", "help/tihelp/math/ti_nPr.md", MenuBuilder::nPrAction);
	}

	private static Boolean nCrAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertCombination();
		return Boolean.FALSE;
	}

	public static void addNCrItem(MenuItem2 statsItem) {
		addItemWithPath(statsItem, "nCr", "items nCr number. Number of combinations", "help/tihelp/math/ti_nCr.md", MenuBuilder::nCrAction);
	}

	private static Boolean factorialAction(KeyboardHost keyboard, View ignore) {
		return keyboard.insertFactorial();
	}

	public static void addFactorialItem(MenuItem2 statsItem) {
		addItemWithPath(statsItem, "!", "Factorial", "help/tihelp/math/ti_factorial.md", MenuBuilder::factorialAction);
	}

	private static Boolean fractionAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFraction();
		return Boolean.FALSE;
	}

	public static void addFractionItem(MenuItem2 editItem) {
		addItemWithPath(editItem, "n/d", "Displays the fraction template", "help_images/fraction.jpg", MenuBuilder::fractionAction);
	}



	private static Boolean sinhAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createSinh());
		return Boolean.FALSE;
	}

	/**
	 * Creates one Hyperbolic entry, appends it to the page, then fills it with twelve hyperbolic
	 * and inverse functions, a header, and six further trigonometric functions, each with an XML
	 * help page.
	 */
	public static void addHyperbolicSection(ArrayList<MenuItem2> hyperbolicMenuPage) {
		MenuItem2 hyperbolicItem = new MenuItem2("Hyperbolic");

		// The entry is added to the page before its children; because the same object is filled
		// afterwards, the page's entry ends up with all of them.
		hyperbolicMenuPage.add(hyperbolicItem);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Sinh(value)", "Hyperbolic sine", new String[]{"help/functions/Sinh.xml"}, MenuBuilder::sinhAction);


		MenuBuilder.addItemWithPaths(hyperbolicItem, "Cosh(value)", "Hyperbolic cosine", new String[]{"help/functions/Cosh.xml"}, MenuBuilder::coshAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Tanh(value)", "Hyperbolic tangent", new String[]{"help/functions/Tanh.xml"}, MenuBuilder::tanhAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Coth(value)", "Hyperbolic cotangent", new String[]{"help/functions/Coth.xml"}, MenuBuilder::cothAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Sech(value)", "Hyperbolic secant", new String[]{"help/functions/Sech.xml"}, MenuBuilder::sechAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Csch(value)", "Hyperbolic cosecant", new String[]{"help/functions/Csch.xml"}, MenuBuilder::cschAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcSinh(value)", "Hyperbolic arcsine", new String[]{"help/functions/ArcSinh.xml"}, MenuBuilder::arcSinhAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcCosh(value)", "Hyperbolic arccosine", new String[]{"help/functions/ArcCosh.xml"}, MenuBuilder::arcCoshAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcTanh(value)", "Hyperbolic arctangent", new String[]{"help/functions/ArcTanh.xml"}, MenuBuilder::arcTanhAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcCoth(value)", "Inverse hyperbolic cotangent", new String[]{"help/functions/ArcCoth.xml"}, MenuBuilder::arcCothAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcSech(value)", "Inverse hyperbolic secant", new String[]{"help/functions/ArcSech.xml"}, MenuBuilder::arcSechAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcCsch(value)", "Inverse hyperbolic cosecant", new String[]{"help/functions/ArcCsch.xml"}, MenuBuilder::arcCschAction);

		// The header is an ordinary child, so it sits in order between the hyperbolic and the
		// trigonometric entries.
		MenuBuilder.addHeader(hyperbolicItem, "Additional trigonometric functions");
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Cot(expr)", "the cotangent function", new String[]{"help/functions/Cot.xml"}, MenuBuilder::cotAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcCot(z)", "returns the inverse cotangent of z", new String[]{"help/functions/ArcCot.xml"}, MenuBuilder::arcCotAction);


		MenuBuilder.addItemWithPaths(hyperbolicItem, "Sec(z)", "returns the secant of z", new String[]{"help/functions/Sec.xml"}, MenuBuilder::secAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcSec(z)", "returns the inverse secant of z", new String[]{"help/functions/ArcSec.xml"}, MenuBuilder::arcSecAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "Csc(z)", "returns the cosecant of z", new String[]{"help/functions/Csc.xml"}, MenuBuilder::cscAction);
		MenuBuilder.addItemWithPaths(hyperbolicItem, "ArcCsc(z)", "returns the inverse cosecant of z", new String[]{"help/functions/ArcCsc.xml"}, MenuBuilder::arcCscAction);
	}

	private static Boolean coshAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createCosh());
		return Boolean.FALSE;
	}

	private static Boolean tanhAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createTanh());
		return Boolean.FALSE;
	}

	private static Boolean cothAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createCoth());
		return Boolean.FALSE;
	}

	private static Boolean sechAction(KeyboardHost keyboard, View ignore) {
		// Built through the name-based createFunction, as are Csch, ArcSech, ArcCsch, ArcSec and
		// ArcCsc; the other actions here call named factory methods.
		keyboard.insertFunction(FunctionFactory.createFunction("Sech"));
		return Boolean.FALSE;
	}

	private static Boolean cschAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createFunction("Csch"));
		return Boolean.FALSE;
	}

	private static Boolean arcSinhAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createArcSinh());
		return Boolean.FALSE;
	}

	private static Boolean arcCoshAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createArcCosh());
		return Boolean.FALSE;
	}

	private static Boolean arcTanhAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createArcTanh());
		return Boolean.FALSE;
	}

	private static Boolean arcCothAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createArcCoth());
		return Boolean.FALSE;
	}

	private static Boolean arcSechAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createFunction("ArcSech"));
		return Boolean.FALSE;
	}

	private static Boolean arcCschAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createFunction("ArcCsch"));
		return Boolean.FALSE;
	}

	private static Boolean cotAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createCot());
		return Boolean.FALSE;
	}

	private static Boolean arcCotAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createArcCot());
		return Boolean.FALSE;
	}

	private static Boolean secAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createSec());
		return Boolean.FALSE;
	}

	private static Boolean arcSecAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createFunction("ArcSec"));
		return Boolean.FALSE;
	}

	private static Boolean cscAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createCsc());
		return Boolean.FALSE;
	}

	private static Boolean arcCscAction(KeyboardHost keyboard, View ignore) {
		keyboard.insertFunction(FunctionFactory.createFunction("ArcCsc"));
		return Boolean.FALSE;
	}

	public static MenuItem2 createItem(MenuItem2 parentItem, CharSequence itemName, CharSequence subtitle, String[] iconPaths, boolean flagged, ViewHandler<Boolean, KeyboardHost> callback) {
		List<HelpSource> iconSources = new ArrayList<>();
		// A null array means no help sources; null elements inside it are skipped one by one.
		if (iconPaths != null) {
			for (String path : iconPaths) {
				if (path == null) {
					continue;
				}
				// The help source kind follows the file extension; unknown extensions are skipped
				AssetHelpSource iconSource;
				// Matching is case-sensitive: a path ending in .JPG or .PNG matches no branch and
				// is dropped. For example "help_images/derivative_1.jpg" ends in .jpg and becomes
				// an image help source.
				if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")) {
					iconSource = new ImageHelpSource(path);
				} else if (path.endsWith(".md")) {
					iconSource = new MarkdownHelpSource(path);
				} else if (path.endsWith(".xml")) {
					iconSource = new XmlHelpSource(path);
				} else {
					continue;
				}
				iconSources.add(iconSource);
			}
		}

		// The list may be empty, for instance when every path was null or had an unknown
		// extension.
		MenuItem2 menuItem = new MenuItem2(itemName, subtitle, iconSources, flagged, callback);
		// The item is attached before it is returned, so callers need not add it again; parentItem
		// must not be null.
		parentItem.addChild(menuItem);
		return menuItem;
	}

	/** The square root, cube root and n-th root templates. */
	public static void addRootItems(MenuItem2 funcItem) {
		// The first two handlers return whatever the keyboard's insert call returns.
		addItemWithSubtitle(funcItem, "\u221a(", "Calculates the square root.", (keyboard, ignore) -> keyboard.insertSqrt());
		addItemWithSubtitle(funcItem, "\u221b(", "Calculates the cube root.", (keyboard, ignore) -> keyboard.insertCubeRoot());
		addNthRootItem(funcItem);
	}

	/** A header without a title, which separates the entries before it from those after it. */
	public static void addSeparator(MenuItem2 parentItem) {
		addHeader(parentItem, "");
	}

	public static void addHeader(MenuItem2 parentItem, CharSequence title) {
		List<HelpSource> emptyList = new ArrayList<>();
		// Headers carry no subtitle, no help sources and no action.
		MenuItem2 headerItem = new MenuItem2(title, null /* no subtitle*/, emptyList, false, null);
		// The header flag is the only thing that sets this item apart from a regular entry.
		headerItem.setHeader(true);
		parentItem.addChild(headerItem);
	}

	public static MenuItem2 addFlaggedItem(MenuItem2 parentItem, CharSequence title, CharSequence subtitle, String iconAssetPath, ViewHandler<Boolean, KeyboardHost> callback) {
		// Same as addItemWithPath except that flagged is true.
		return createItem(parentItem, title, subtitle, new String[]{iconAssetPath}, true, callback);
	}

}
