/*
 * Builds the linear-algebra function menu as a single section, created on the first getItems call
 * and then kept in a static list that every instance shares. getItems loads the function
 * documentation index and walks a fixed list of names. For each name it looks up a description and
 * help file, sets the boolean flag to false only for names in a second, sorted list, and attaches
 * a handler from NumberFunctionCatalog. addMatrixFunctions is a separate static helper that
 * appends eleven hand-written entries to a section the caller supplies.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.help.FunctionDocIndex;
import qualatra.help.FunctionDocItem;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinearAlgebraCommands extends MenuBuilder {
   /**
    * Shared by all instances and filled once. A null or empty value makes the next getItems call
    * rebuild it, and callers receive this same list object rather than a copy.
    */
   private static ArrayList<MenuItem2> cachedSections;

   public LinearAlgebraCommands(CalcActivityBase.CalcView view) {
      super(view);
   }

   /**
    * Appends eleven entries to the given section, each with the flag true and its own anonymous
    * handler. The label is display text only: the string passed to FunctionFactory.createFunction
    * decides what is inserted, so both must be edited together. For example, the label
    * "LinearSolve(matrix, right)" inserts "LinearSolve".
    */
   public static void addMatrixFunctions(MenuItem2 section) {
      createItem(section, "CharacteristicPolynomial(matrix, var)", "computes the characteristic polynomial of a `matrix` for the variable `var`", new String[]{"help/functions/CharacteristicPolynomial.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            // Inserts the created function into the keyboard host and returns false, as every
            // hand-written handler here does.
            keyboardHost.insertFunction(FunctionFactory.createFunction("CharacteristicPolynomial"));
            return false;
         }
      });
      createItem(section, "Diagonal(list)", "computes the diagonal vector of the `matrix`", new String[]{"help/functions/Diagonal.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Diagonal"));
            return false;
         }
      });
      createItem(section, "DiagonalMatrix(list)", "gives a matrix with the values in `list` on its diagonal and zeroes elsewhere.", new String[]{"help/functions/DiagonalMatrix.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("DiagonalMatrix"));
            return false;
         }
      });
      createItem(section, "Eigenvalues(matrix)", "get the numerical eigenvalues of the `matrix`", new String[]{"help/functions/Eigenvalues.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Eigenvalues"));
            return false;
         }
      });
      createItem(section, "Eigenvectors(matrix)", "get the numerical eigenvectors of the `matrix`", new String[]{"help/functions/Eigenvectors.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("Eigenvectors"));
            return false;
         }
      });
      createItem(section, "LeastSquares(matrix, right)", "solves the linear least-squares problem 'matrix . x = right'.", new String[]{"help/functions/LeastSquares.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("LeastSquares"));
            return false;
         }
      });
      createItem(section, "LinearSolve(matrix, right)", "solves the linear equation system 'matrix . x = right' and returns one corresponding solution `x`.", new String[]{"help/functions/LinearSolve.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("LinearSolve"));
            return false;
         }
      });
      createItem(section, "LUDecomposition(matrix)", "calculate the LUP-decomposition of a square `matrix`", new String[]{"help/functions/LUDecomposition.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("LUDecomposition"));
            return false;
         }
      });
      createItem(section, "NullSpace(matrix)", "returns a list of vectors that span the nullspace of the `matrix`", new String[]{"help/functions/NullSpace.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("NullSpace"));
            return false;
         }
      });
      createItem(section, "PseudoInverse(matrix)", "computes the Moore-Penrose pseudoinverse of the `matrix`. If `matrix` is invertible, the pseudoinverse equals the inverse", new String[]{"help/functions/PseudoInverse.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("PseudoInverse"));
            return false;
         }
      });
      createItem(section, "SingularValueDecomposition(matrix)", "calculates the singular value decomposition for the `matrix`", new String[]{"help/functions/SingularValueDecomposition.xml"}, true, new ViewHandler<Boolean, KeyboardHost>() {
         @Override
         public Boolean handle(KeyboardHost keyboardHost, View view) {
            keyboardHost.insertFunction(FunctionFactory.createFunction("SingularValueDecomposition"));
            return false;
         }
      });
   }

   /**
    * Returns the cached list when it holds anything. Otherwise it stores a new list in the static
    * field before filling it, so a freshly built result holds the one "Linear algebra" section.
    */
   @Override
   public List<MenuItem2> getItems() {
      if (cachedSections != null && !cachedSections.isEmpty()) {
         return cachedSections;
      } else {
         cachedSections = new ArrayList();
         String[] unflaggedNames = new String[]{"ConjugateTranspose", "Cross", "Det", "Dot", "FromPolarCoordinates", "MatrixPower", "Norm", "Tr", "Transpose", "VectorAngle"};
         // Arrays.binarySearch below needs an ascending array, and sorting here keeps that true
         // even if names are later added out of order.
         Arrays.sort(unflaggedNames);
         // Entries are created in this array's order, which is not strict code-unit order
         // (LowerTriangularize comes before LUDecomposition). The array is only iterated and never
         // searched, so it needs no sort.
         String[] functionNames = new String[]{"BrayCurtisDistance", "CanberraDistance", "CharacteristicPolynomial", "ChessboardDistance", "CholeskyDecomposition", "ConjugateTranspose", "CosineDistance", "Cross", "DesignMatrix", "Det", "Diagonal", "DiagonalMatrix", "Dimensions", "Dot", "Eigenvalues", "Eigenvectors", "EuclideanDistance", "FourierMatrix", "FromPolarCoordinates", "HilbertMatrix", "IdentityMatrix", "Inner", "Inverse", "JacobiMatrix", "LeastSquares", "LinearSolve", "LowerTriangularize", "LUDecomposition", "ManhattanDistance", "MatrixMinimalPolynomial", "MatrixPower", "MatrixRank", "Norm", "Normalize", "NullSpace", "Orthogonalize", "PseudoInverse", "Projection", "QRDecomposition", "RowReduce", "SingularValueDecomposition", "SquaredEuclideanDistance", "ToeplitzMatrix", "ToPolarCoordinates", "Tr", "Transpose", "UpperTriangularize", "UnitVector", "VandermondeMatrix", "VectorAngle"};
         MenuItem2 section = new MenuItem2("Linear algebra");
         cachedSections.add(section);
         // Loaded once per build, before any findByName lookup in the loop, using the activity
         // from the callbacks of whichever instance triggers the build.
         FunctionDocIndex.loadFunctionDocs(this.getCallbacks().getActivity());

         // The flag for each name is binarySearch(unflaggedNames, name) < 0. "Det" is found at
         // index 2 of the sorted list, so its flag is false. "Inverse" is absent, the search
         // returns a negative insertion point, and its flag is true.
         for(int i = 0; i < functionNames.length; ++i) {
            // Each handler keeps the name from its own iteration.
            final String name = functionNames[i];
            // A name with no doc item gets a null description and null help paths, and both are
            // still passed to createItem, so the entry is created either way.
            FunctionDocItem docItem = FunctionDocIndex.findByName(name);
            String description;
            if (docItem == null) {
               description = null;
            } else {
               description = docItem.getDescription();
            }

            String[] helpPaths;
            if (docItem == null) {
               helpPaths = null;
            } else {
               // The path uses the doc item's own name rather than the loop's name; a doc item
               // named "Det" gives "help/functions/Det.xml".
               helpPaths = new String[]{"help/functions/" + docItem.getName() + ".xml"};
            }

            // names found in unflaggedNames are added with the flag cleared
            MenuBuilder.createItem(section, name, description, helpPaths, Arrays.binarySearch(unflaggedNames, name) < 0, NumberFunctionCatalog.createHandler(name));
         }

         // Returns the same static list that later calls of any instance reuse.
         return cachedSections;
      }
   }
}
