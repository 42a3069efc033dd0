/*
 * Turns each Function2 into an engine definition string in doInBackground. It then passes them
 * all, in list order, as one list to MathEvaluator.runStartupCommands.
 */
package qualatra.loader;

import android.os.AsyncTask;

import qualatra.evaluation.MathEvaluator;
import qualatra.functions.Function2;
import qualatra.graphing.CalculatorSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines the user's functions in the evaluation engine, off the main thread.
 */
public class FunctionLoaderTask extends AsyncTask<Void, Void, Void> {
    private final List<Function2> functions;
    private final CalculatorSettings settings;

    public FunctionLoaderTask(List<Function2> functions, CalculatorSettings settings) {
        this.functions = functions;
        this.settings = settings;
    }

    /** The engine's definition of a function, such as "f(x_,y_):=x+y". */
    public static String definitionOf(Function2 function) {
        StringBuilder sb = new StringBuilder(function.getName()).append('(');
        List<String> params = function.getParams();
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Every parameter gets a trailing "_". For name g, parameters [a, b] and body a*b, the
            // result is "g(a_,b_):=a*b". With no parameters it is "g():=" followed by the body.
            sb.append(params.get(i)).append('_');
        }
        return sb.append("):=").append(function.getBody()).toString();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        List<String> commands = new ArrayList<>();
        for (Function2 function : functions) {
            commands.add(definitionOf(function));
        }
        // All definitions are sent in a single call, so the settings field takes no part in this
        // step.
        MathEvaluator.getInstance().runStartupCommands(commands);
        return null;
    }
}
