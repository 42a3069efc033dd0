/*
 * Subclass of MatrixListFragment whose result, evaluation and confirm-edit overrides each call
 * straight through to the base class and add nothing. Its three string fields are not read in this
 * class.
 */
package qualatra.display;

import qualatra.controller.StringDecoder;
import qualatra.result2.Result;

public   class EncodedFragment extends MatrixListFragment {


    public String textA = "X19fSkxuaWNk";
    public String textB = "X19fSXl1b0pOeW93Tg==";
    public String textC = "X19fb3RCbE5qSg==";

    public EncodedFragment(StringDecoder controller) {
        super(controller);
    }

    @Override
    public boolean showResult(Result result) {
        return super.showResult(result);
    }

    @Override
    public void onEvaluated() {
        super.onEvaluated();
    }

    @Override
    public void confirmEdit() {
        super.confirmEdit();
    }
}
