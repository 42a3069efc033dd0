/*
 * Builds the CLEAR page of the calculator menu with four entries for the lists L1, L2 and L3. Each
 * handler casts the KeyboardHost it receives to PrimaryViewCallbacks through asStateHolder. The
 * single-list entries pass the matching vector from TiVariables to setStyle, and the all-lists
 * entry calls dismissAll.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.callbacks.PrimaryViewCallbacks;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;

import java.io.InvalidObjectException;
import java.io.StreamTokenizer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class ListClearFunctions extends MenuBuilder {

    private StreamTokenizer tokenizer;

    public String encodedTitle = "X19fd21jbW9xUkJHZGNUZXY=";
    protected String encodedKeyB = "X19fWGxXeGZZY0lCVmQ=";
    protected String encodedKeyC = "X19fSFN4Y1VCTVRld3Zt";

    public ListClearFunctions(CalcView activity) {
        super(activity);
    }

    /**
     * Static entry point to the private cast, taking the instance explicitly so the anonymous
     * handlers can reach it.
     */
    public static PrimaryViewCallbacks asStateHolder(ListClearFunctions listClearFunctions, KeyboardHost keyboard) {
        return listClearFunctions.castState(keyboard);
    }

    // The keyboard host is expected to also implement the primary view callbacks
    private PrimaryViewCallbacks castState(KeyboardHost keyboard) {
        // The cast runs when an entry is tapped, not when the menu is built, so a host that is not
        // a PrimaryViewCallbacks fails at that point with ClassCastException.
        return (PrimaryViewCallbacks) keyboard;
    }

    public FloatBuffer floatBuffer() {
        return null;
    }

    public InvalidObjectException objectError() {
        return null;
    }

    /**
     * Returns a new list holding just the CLEAR page, with entries in the order added: L1, L2, L3,
     * then all lists.
     */
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> rv = new ArrayList<>();

        MenuItem2 clearItem = new MenuItem2("CLEAR");
        rv.add(clearItem);

        addItemWithSubtitle(clearItem, "Clear L1", "Clear values of L1", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                // ListClearFunctions.this is needed because plain this inside the anonymous
                // handler is the ViewHandler, not the menu builder.
                asStateHolder(ListClearFunctions.this, keyboard).setStyle(TiVariables.getVectorL1());
                return Boolean.FALSE;
            }
        });
        addItemWithSubtitle(clearItem, "Clear L2", "Clear values of L2", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                asStateHolder(ListClearFunctions.this, keyboard).setStyle(TiVariables.getVectorL2());
                return Boolean.FALSE;
            }
        });

        addItemWithSubtitle(clearItem, "Clear L3", "Clear values of L3", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                asStateHolder(ListClearFunctions.this, keyboard).setStyle(TiVariables.getVectorL3());
                return Boolean.FALSE;
            }
        });
        // Unlike the three entries above, this one passes no vector and calls dismissAll instead
        // of setStyle.
        addItemWithSubtitle(clearItem, "Clear All Lists", "Clear values of L1, L2 and L3", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost keyboard, View imageView) {
                asStateHolder(ListClearFunctions.this, keyboard).dismissAll();
                return Boolean.FALSE;
            }
        });

        return rv;
    }
}
