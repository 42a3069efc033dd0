/*
 * Builds the "FUNC" menu for functions the user defines. It has an Edit entry that opens the
 * variables screen and, in debug builds only, a "Delete all" entry that saves an empty list to the
 * function store. It then lists every function stored at build time. Each listed entry inserts a
 * call to that function together with its parameter names. The list is rebuilt on every getItems
 * call, so functions saved since the last build show up.
 */
package qualatra.catalog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.functions.FunctionStore;
import qualatra.common.Logger;
import qualatra.common.UiUtils;
import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.functions.Function2;

import java.io.FilterWriter;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Catalog of user-defined functions, read from FunctionStore each time the menu is built.
 */
public class UserFunctionCatalog extends qualatra.menu2.MenuBuilder {
    public String marker = "X19fV01OSEJIUHRV";
    private String altMarker = "X19fX1VKcXY=";
    protected ClassNotFoundException classNotFoundException;
    protected Error error;
    private AssertionError assertionError;

    public UserFunctionCatalog(CalcActivityBase.CalcView cv) {
        super(cv);
    }

    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> m = new ArrayList<>();

        final MenuItem2 mi = new MenuItem2("FUNC");
        m.add(mi);

        MenuBuilder.addItemWithPath(mi, "Edit", "Create your own functions. Such as f(x)=x^2+x/2", "help/UserFunctionDefinition.md", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost host, View v) {
                // Acts on the view that was tapped, then opens the variables screen through the
                // host's calc view.
                UiUtils.disableTemporarily(v);
                host.getCalcView().openVariables();
                return Boolean.FALSE;
            }
        });

        // The "Delete all" entry exists only when Logger.debug is set. It replaces every stored
        // function by saving an empty list, but it does not rebuild the menu that is already
        // showing.
        if (Logger.debug) {
            MenuBuilder.addItemWithHandler(mi, "Delete all", new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {
                    AppCompatActivity activity = host.getCalcView().getActivity();
                    FunctionStore functionStore = new FunctionStore(activity);
                    functionStore.saveFunctions(new ArrayList<Function2>());
                    return Boolean.FALSE;
                }
            });
        }

        MenuBuilder.addHeader(mi, "User functions");

        // Functions are loaded here, when the menu is built, not when an entry is tapped; each
        // handler captures its Function2 object as it was loaded.
        final AppCompatActivity activity = getCallbacks().getActivity();
        FunctionStore functionStore = new FunctionStore(activity);
        for (final Function2 function : functionStore.loadFunctions()) {
            // The title comes from FunctionStore.formatSignature and the subtitle from the
            // function's summary. No help path is attached.
            MenuBuilder.addItemWithSubtitle(mi, FunctionStore.formatSignature(function), function.getSummary(), new ViewHandler<Boolean, KeyboardHost>() {
                @Override
                public Boolean handle(KeyboardHost host, View v) {

                    String functionName = function.getName();
                    List<String> parameterNames = function.getParameterNames();
                    // Passes the stored parameter names along with the function, so the host can
                    // place the argument slots for it.
                    host.insertUserFunction(FunctionFactory.createFunction(functionName), parameterNames);
                    return Boolean.FALSE;
                }
            });
        }

        return m;
    }

    private DoubleBuffer emptyBuffer() {
        return null;
    }

    public FilterWriter emptyWriter() {
        return null;
    }

    public IllegalMonitorStateException emptyMonitorError() {
        return null;
    }
}
