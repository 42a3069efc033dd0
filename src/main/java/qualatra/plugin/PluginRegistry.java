/*
 * Supplies the calculator's solver plugins: getPlugins builds a new list of four SolverPlugin
 * instances, each of a nested class whose constructor is private, so only this registry creates
 * them. LabelPlugin is the one whose execute uses its arguments: it evaluates the terms through
 * the MathEvaluator with the given EvaluateConfig, then stores the result in the ResultRepository
 * under its localized description. The execute bodies of ReaderPlugin, FilePlugin and BufferPlugin
 * are empty and their describe methods return null, so running them leaves the repository
 * unchanged.
 */
package qualatra.plugin;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;

import qualatra.collect.TermList;
import qualatra.config2.EvaluateConfig;
import qualatra.evaluation.MathEvaluator;
import qualatra.expression.Expression;
import qualatra.graphing.GraphSettings;
import qualatra.request.PluginProvider;
import qualatra.request.RequestContext;
import qualatra.request.ResultRepository;
import qualatra.request.SolverPlugin;
import qualatra.result.RegressionResult;
import qualatra.result2.Result;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

public class PluginRegistry implements PluginProvider {

  /**
   * Its execute leaves the repository as it was, and describe gives a caller a null label rather
   * than a string.
   */
  public static class FilePlugin implements SolverPlugin {
    public String keyC = "X19fVE5Ua3FsbkxB";
    protected String name = "X19fd0RpZEFoZHR4cG4=";

    public String keyB = "X19fa1Fyb0NHS2tQQg==";

    public LineNumberReader newReader() {
      return null;
    }

    public FileInputStream openStream() {
      return null;
    }


    @Override
    public void execute(MathEvaluator calculator, RequestContext cache, TermList terms, String str, EvaluateConfig evaluateConfig, Expression expression, Expression expression2, ResultRepository repository, Context context, GraphSettings graphSettings) {
    }


    @Override
    public String describe(Context context) {
      return null;
    }

    /**
     * Private, yet the enclosing registry may call it, so instances are made only through
     * getPlugins.
     */
    private FilePlugin() {
    }
  }

  public static class ReaderPlugin implements SolverPlugin {
    private BufferedReader reader;

    private OutputStreamWriter newWriter() {
      return null;
    }


    @Override
    public void execute(MathEvaluator calculator, RequestContext cache, TermList terms, String str, EvaluateConfig evaluateConfig, Expression expression, Expression expression2, ResultRepository repository, Context context, GraphSettings graphSettings) {
    }


    @Override
    public String describe(Context context) {
      return null;
    }

    public ProcessBuilder newProcess() {
      return null;
    }

    /**
     * Private, so getPlugins is the only place a ReaderPlugin is constructed.
     */
    private ReaderPlugin() {
    }
  }

  public static class BufferPlugin implements SolverPlugin {
    protected DataOutputStream dataOut;

    public String keyE = "X19fWVlIRGZNSXY=";
    private ShortBuffer shortBuf;
    protected ShortBuffer shortView;

    private UnsupportedEncodingException encodingError;

    @Override
    public void execute(MathEvaluator calculator, RequestContext cache, TermList terms, String str, EvaluateConfig evaluateConfig, Expression expression, Expression expression2, ResultRepository repository, Context context, GraphSettings graphSettings) {
    }



    public ByteOrder byteOrder() {
      return null;
    }

    public Writer writer() {
      return null;
    }

    @Override
    public String describe(Context context) {
      return null;
    }

    /**
     * Private, so getPlugins is the only place a BufferPlugin is constructed.
     */
    private BufferPlugin() {
    }
  }

  public static class LabelPlugin implements SolverPlugin {
    private Exception failure;
    public String labelName;
    private String labelKey;

    private ReadOnlyBufferException overflow;

    public LineNumberReader lineReader() {
      return null;
    }

    private Appendable newAppendable() {
      return null;
    }


    /**
     * The result is evaluated first and then recorded, so the repository receives it whatever its
     * type; the instanceof check only narrows it to RegressionResult.
     */
    @Override
    public void execute(MathEvaluator calculator, RequestContext cache, TermList terms, String str, EvaluateConfig evaluateConfig, Expression expression, Expression expression2, ResultRepository repository, Context context, GraphSettings graphSettings) {
      Result result = calculator.evaluateToResult(terms, evaluateConfig);
      // The output label is the details_full_simplify string resolved through the caller's
      // Context, so that context must be able to load the app's resources.
      repository.addOutputOnly(describe(context), result);
      if (result instanceof RegressionResult) {



        RegressionResult regResult = (RegressionResult) result;
      }
    }


    @Override
    public String describe(Context context) {
      return context.getString(R.string.details_full_simplify);
    }

    private LabelPlugin() {
        // labelKey and labelName get fixed strings here and are not assigned anywhere else in this
        // class.
        this.labelKey = "X19fVEhqcERvSG9sQlhu";
        this.labelName = "X19fRUtOUXlZSg==";
    }
  }

  private IllegalAccessError error;
  protected OutputStreamWriter writer;


  @Override
  public List<SolverPlugin> getPlugins() {
    // A fresh list is built on every call, so a caller may change it without affecting later
    // calls; the add order, LabelPlugin first, is the order callers iterate in.
    ArrayList<SolverPlugin> list = new ArrayList<>();
    list.add(new LabelPlugin());
    list.add(new ReaderPlugin());
    list.add(new FilePlugin());
    list.add(new BufferPlugin());
    return list;
  }

  public PrintStream console() {
    return null;
  }
}
