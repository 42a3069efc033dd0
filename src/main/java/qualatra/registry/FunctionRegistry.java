package qualatra.registry;

import qualatra.calc.vars.TiVariables;
import qualatra.token3.VectorToken;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The named vectors [u], [v] and [w] that the vector menus list. editable is indexed in step with
 * vectorSuppliers: an editable vector can be opened in the vector editor.
 */
public final class FunctionRegistry {

    public static final List<Supplier<VectorToken>> vectorSuppliers = Arrays.asList(
            TiVariables::getVectorU,
            TiVariables::getVectorV,
            TiVariables::getVectorW);

    public static final boolean[] editable = {true, true, true};

    private FunctionRegistry() {
    }

    /** The vector's name, such as "[u]". */
    public static CharSequence getTitle(VectorToken vector) {
        return vector.getSymbol();
    }

    /** The vector's dimension, such as "dim 3". */
    public static CharSequence getDescription(VectorToken vector) {
        return "dim " + vector.getColumnCount();
    }
}
