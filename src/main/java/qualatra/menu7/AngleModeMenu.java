/*
 * Builds the angle menu as one top-level item labelled ANGLE and fills it through three helpers
 * inherited from AngleConversionMenu, called in the order notation, polar, then conversions.
 */
package qualatra.menu7;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.menu.MenuItem2;
import qualatra.mathmenu.AngleConversionMenu;

import java.io.BufferedInputStream;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class AngleModeMenu extends AngleConversionMenu {
	private IntBuffer intBuffer;

	public AngleModeMenu(CalcActivityBase.CalcView view) {
		super(view);
	}

	@Override
	public List<MenuItem2> getItems() {
		// A fresh list and group are made on every call, so each caller gets its own objects, and
		// the list always holds exactly one top-level entry.
		List<MenuItem2> items = new ArrayList<MenuItem2>();
		MenuItem2 group = new MenuItem2("ANGLE");
		items.add(group);
		addNotationItems(group);
		addPolarItems(group);
		addAngleConversions(group);
		return items;
	}

	public TypeNotPresentException presentFlag;

    protected BufferedInputStream input;
}
