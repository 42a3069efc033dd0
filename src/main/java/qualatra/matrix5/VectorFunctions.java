/*
 * Registers six vector functions in a matrix menu. Each entry has a label showing its arguments, a
 * short description and a help file path. Each handler inserts a function token into the keyboard
 * host and returns false.
 */
package qualatra.matrix5;

import android.view.View;

import qualatra.functions2.FunctionFactory;
import qualatra.menu2.MenuBuilder;
import qualatra.keyboard.KeyboardHost;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;

import java.util.Collections;

/**
 * Abstract with only static members. The constructor passes null to MenuBuilder.
 */
public abstract class VectorFunctions extends MenuBuilder {

    protected VectorFunctions() {
        super(null);
    }

    public static void addVectorFunctions(final MenuItem2 matrixMenuItem) {
        addItemWithPath(matrixMenuItem, "DotP(vector1,vector2)", "Dot product", "help/functions/Dot.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, android.view.View view) {
                // The pair is built from two names. The first matches the menu label and the
                // second matches the help file name.
                host.insertFunction(FunctionFactory.createFunctionPair("DotP", "Dot"));
                return false;
            }
        });

        addItemWithPath(matrixMenuItem, "CrossP(vector1,vector2)", "Cross product", "help/functions/Cross.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, android.view.View view) {
                host.insertFunction(FunctionFactory.createFunctionPair("CrossP", "Cross"));
                return false;
            }
        });

        addItemWithPath(matrixMenuItem, "norm(vector)", "norm magnitude", "help/functions/Norm.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, android.view.View view) {
                // Unlike the other entries, norm is inserted together with a one-element argument
                // list holding "vector".
                host.insertFunctionWithArguments(FunctionFactory.createFunctionPair("norm", "Norm"), Collections.singletonList("vector"));
                return false;
            }
        });

        addItemWithPath(matrixMenuItem, "Angle(vectorA,vectorB)", "Return angle between two vectors", "help/functions/VectorAngle.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, View view) {
                // The entry is labelled Angle but inserts the function named "VectorAngle", which
                // matches its help file.
                host.insertFunction(FunctionFactory.createFunction("VectorAngle"));
                return false;
            }
        });

        addItemWithPath(matrixMenuItem, "Normalize(vector)", "Calculates the normalized vector (or unit vector)", "help/functions/Normalize.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("Normalize"));
                return false;
            }
        });

        addItemWithPath(matrixMenuItem, "Projection(vector1, vector2)", "Find the orthogonal projection of vector1 onto another vector2", "help/functions/Projection.xml", new ViewHandler<Boolean, KeyboardHost>() {

            @Override
            public Boolean handle(KeyboardHost host, View view) {
                host.insertFunction(FunctionFactory.createFunction("Projection"));
                return false;
            }
        });
    }
}
