/*
 * A variables panel for table setup that offers only the function variable from TiVariables,
 * ignores any list passed to setItems, and leaves for the TI36 table setup screen through the
 * owning DisplayFragment when asked to advance. The remaining create methods each return null.
 */
package qualatra.tablesetup;

import qualatra.expr5.BaseVariable;
import qualatra.calculator.Screen;
import qualatra.display3.DisplayFragment;
import qualatra.fragment2.VariablesPanel;
import qualatra.calc.vars.TiVariables;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.math.MathContext;
import java.util.Collections;
import java.util.List;

public final class TableSetupController extends VariablesPanel {

    public TableSetupController(DisplayFragment owner) {
        super(owner);
    }

    protected String encodedOne = "X19fQlNua0VfREl1Qw==";
    protected String encodedTwo = "X19fb1BlYVJnQkNpX0xx";

    public String encodedThree = "X19fbHVOV0djUA==";

    private ObjectStreamException error;

    private InputStreamReader createReader() {
        return null;
    }

    /**
     * Items come only from getItems, so a supplied list is discarded.
     */
    @Override
    public void setItems(List<BaseVariable> items) {
        //ignore
    }

    public FileInputStream createStream() {
        return null;
    }

    public File createFile() {
        return null;
    }

    /**
     * Advancing does not step to another row here; it switches the owner to the table setup
     * screen.
     */
    @Override
    public void moveToNextRow() {
        owner.showScreen(Screen.TI36_TABLE_SETUP);
    }

    @Override
    public List<BaseVariable> getItems() {
        return Collections.singletonList(TiVariables.getFuncVar());
    }

    public MathContext createContext() {
        return null;
    }
}
