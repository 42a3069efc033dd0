/*
 * Provides instance methods that each add one matrix operation item under a given parent
 * MenuItem2: abs, det, identity, inverse, randM, rank, ref, rref and transpose. formatDimensions
 * labels a stored matrix with its size. Most handlers insert a function into the KeyboardHost and
 * return false, but the abs handler returns whatever callback.computeAbs() returns. Items are
 * attached through three MenuBuilder helpers: addItemWithPath with one help image,
 * addItemWithPaths with an array of help documents, and createItem with a help array plus a true
 * flag.
 */
package qualatra.mathmenu;

import android.view.View;

import qualatra.calc.vars.TiVariables;
import qualatra.functional.ViewHandler;
import qualatra.functions2.FunctionFactory;
import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.keyboard.KeyboardHost;
import qualatra.matrix.AbstractMatrixToken;
import qualatra.matrix.MatrixFunctions;
import qualatra.menu2.MenuBuilder;
import qualatra.menu.MenuItem2;

import java.io.CharArrayReader;
import java.math.BigInteger;

public abstract class MatrixMenu extends MenuBuilder {


  protected String tagZero = "X19fSUh1bW5WVw==";
  public String tagOne = "X19fdnR0Q0ZU";
  public String tagTwo = "X19fTlhncXhkZGl2UUZn";

  public MatrixMenu(CalcView callbacks) {
    super(callbacks);
  }

  public BigInteger pendingInteger() {
    return null;
  }

  public CharArrayReader pendingReader() {
    return null;
  }

  public IncompatibleClassChangeError pendingError() {
    return null;
  }
    protected IndexOutOfBoundsException boundsError;

    public void addAbs(MenuItem2 root) {
        MenuBuilder.addItemWithPath(root, "abs(matrix)", "Returns a matrix containing the absolute value of each element of matrix",
                "help_images/matrix_abs.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost callback, View view) {
                        // This is the only handler here whose result is not fixed: the Boolean
                        // from computeAbs is passed back as it is, and the handler inserts no
                        // function itself.
                        return callback.computeAbs();
                    }
                });
    }

    public void addDeterminant(MenuItem2 root) {
        MenuBuilder.addItemWithPath(root, "det(matrix)",
                "Calculates the determinant.",
                "help_images/det.jpg",
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost callback, View view) {
                        callback.insertFunction(FunctionFactory.createFunction("Det"));
                        return false;
                    }
                });
    }

    /**
     * Help points to an XML document path instead of an image, passed as a one-element array to
     * addItemWithPaths.
     */
    public  void addIdentity(MenuItem2 root) {
        MenuBuilder.addItemWithPaths(root,
                "identity(dimension)", "Returns the identity matrix.",
                new String[]{"help/functions/IdentityMatrix.xml"},
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost callback, View view) {
                        callback.insertFunction(FunctionFactory.createFunction("IdentityMatrix"));
                        return false;
                    }
                });
    }

    public  void addInverse(MenuItem2 root) {
        MenuBuilder.addItemWithPaths(root,
                "Inverse(matrix)", "Computes the inverse of the matrix",
                new String[]{"help/functions/Inverse.xml"},
                new ViewHandler<Boolean, KeyboardHost>() {
                    @Override
                    public Boolean handle(KeyboardHost callback, View view) {
                        // The inverse comes from MatrixFunctions.createInverse instead of a
                        // FunctionFactory name lookup, unlike the other inserted matrix functions.
                        callback.insertFunction(MatrixFunctions.createInverse());
                        return false;
                    }
                });
    }

    /**
     * Looks up the matrix by name in TiVariables and appends its size. For example, a 2-row,
     * 3-column matrix named [A] gives "[A] [2×3]". The lookup result is dereferenced at once, so
     * the code assumes name refers to a stored matrix.
     */
    public final CharSequence formatDimensions(String name) {
        AbstractMatrixToken token = TiVariables.matrixOf(name);
        return name + " ["+  token.getRowCount() +"×" + token.getColumnCount() + "]";
    }


      public void addRandom(MenuItem2 root) {
    MenuBuilder.addItemWithPath(root,
        "randM(rows," + "columns)", "Returns a random matrix.",
        "help_images/rand_matrix.jpg",
        new ViewHandler<Boolean, KeyboardHost>() {
          @Override
          public Boolean handle(KeyboardHost callback, View view) {
            callback.insertFunction(FunctionFactory.createFunction("RandM"));
            return false;
          }
        });
  }

  public  void addRank(MenuItem2 root) {
    // Rank, ref and rref all use createItem with a help array and a true flag, not the addItem
    // helpers.
    MenuBuilder.createItem(root,
        "MatrixRank(matrix)", "returns the rank of `matrix`",
        new String[]{"help/functions/MatrixRank.xml"}, true,
        new ViewHandler<Boolean, KeyboardHost>() {
          @Override
          public Boolean handle(KeyboardHost callback, View view) {
            callback.insertFunction(FunctionFactory.createFunction("MatrixRank"));
            return false;
          }
        });
  }

  public  void addRef(MenuItem2 root) {
    // Help for ref and rref points to markdown files under help/tihelp/matrix, while identity,
    // inverse, rank and transpose use XML files under help/functions.
    MenuBuilder.createItem(root,
        "ref(matrix)", "Returns the row-echelon form of a real matrix",
        new String[]{"help/tihelp/matrix/ti_ref.md"}, true,
        new ViewHandler<Boolean, KeyboardHost>() {
          @Override
          public Boolean handle(KeyboardHost callback, View view) {
            // The key here is lower-case ref while rref uses RREF; each string goes to
            // FunctionFactory exactly as written.
            callback.insertFunction(FunctionFactory.createFunction("ref"));
            return false;
          }
        });
  }

  public  void addRref(MenuItem2 root) {
    MenuBuilder.createItem(root,
        "rref(matrix)", "Returns the reduced row-echelon form.",
        new String[]{"help/tihelp/matrix/ti_rref.md"}, true,
        new ViewHandler<Boolean, KeyboardHost>() {
          @Override
          public Boolean handle(KeyboardHost callback, View view) {
            callback.insertFunction(FunctionFactory.createFunction("RREF"));
            return false;
          }
        });
  }

  public  void addTranspose(MenuItem2 root) {
    MenuBuilder.addItemWithPaths(root,
        "Transpose(matrix)", "Transposes the matrix.",
        new String[]{"help/functions/Transpose.xml"},
        new ViewHandler<Boolean, KeyboardHost>() {
          @Override
          public Boolean handle(KeyboardHost callback, View view) {
            callback.insertFunction(FunctionFactory.createFunction("Transpose"));
            return false;
          }
        });
  }

}
