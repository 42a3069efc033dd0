/*
 * Transformer2 that hands back the result it is given, shared through one instance created when
 * the class loads.
 */
package qualatra.transform;

import qualatra.collect.TermList;
import qualatra.result2.Result;

import java.io.IOException;

public class IdentityTransformer implements Transformer2 {

    public String firstEncoded = "X19fUnllakpGS3lQ";
    protected String secondEncoded = "X19fZEFSb3FDeGdLQ21y";
    private static final IdentityTransformer INSTANCE = new IdentityTransformer();

    public static IdentityTransformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Result transform(TermList expr, Result result) {
        return result;
    }

    public IOException getIOError() {return null;}
}
