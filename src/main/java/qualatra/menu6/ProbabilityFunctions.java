/*
 * Builds two calculator menu pages: PRB with permutation, combination and factorial entries, and
 * RAND with a random real entry and a random integer entry. Each entry's handler inserts its
 * function through the KeyboardHost it receives and returns Boolean.FALSE.
 */
package qualatra.menu6;

import android.view.View;

import qualatra.calculator.presenter.CalcActivityBase.CalcView;
import qualatra.expr5.ConstantFactory;
import qualatra.functional.ViewHandler;
import qualatra.menu.MenuItem2;
import qualatra.keyboard.KeyboardHost;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProbabilityFunctions extends MenuBuilder {

    public String encodedName = "X19fdldiQlhSYkhQSUxW";

    public ProbabilityFunctions(CalcView activity) {
        super(activity);
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list per call. PRB is added before RAND, so that is their order in the result.
        List<MenuItem2> rv = new ArrayList<>();

        // The page goes into rv before its entries are attached; rv holds the same object, so the
        // entries still appear in the returned page.
        MenuItem2 prbItems = new MenuItem2("PRB");
        rv.add(prbItems);

        addItemWithSubtitle(prbItems, "nPr", "Calculates the number of possible permutations of n items taken r at a time, given n and r.", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertPermutation();
                return Boolean.FALSE;
            }
        });
        addItemWithSubtitle(prbItems, "nCr", "Calculates the number of possible combinations of n items taken r at a time, given n and r", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertCombination();
                return Boolean.FALSE;
            }
        });
        addItemWithSubtitle(prbItems, "!", "Factorial", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertFactorial();
                return Boolean.FALSE;
            }
        });

        MenuItem2 randItem = new MenuItem2("RAND");
        rv.add(randItem);
        addItemWithSubtitle(randItem, "rand", "Generates a random real number between 0 and 1.", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                // Unlike the other entries, which call a dedicated insert method, rand builds its
                // token here through ConstantFactory.namedPair, pairing the label rand with the
                // expression text RandomReal().
                view.insertToken(ConstantFactory.namedPair("rand", "RandomReal()"));
                return Boolean.FALSE;
            }
        });
        // The subtitle promises both bounds inclusive, A <= randint <= B. That range is decided by
        // whatever insertRandInt inserts, not here.
        addItemWithSubtitle(randItem, "random(A, B)", "Generates a random integer between 2 integers, A and B, where A <= randint <= B.", new ViewHandler<Boolean, KeyboardHost>() {
            @Override
            public Boolean handle(KeyboardHost view, View imageView) {
                view.insertRandInt();
                return Boolean.FALSE;
            }
        });


        return rv;
    }


}
