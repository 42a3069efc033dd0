/*
 * Bundles the inputs of one request into an object whose seven final fields are fixed at
 * construction and exposed only through getters. The remaining fields are mutable, are never set
 * here, and have no accessors, so they stay at their defaults unless code in the package assigns
 * them.
 */
package qualatra.request;

import qualatra.config2.EvaluateConfig;
import qualatra.collect.TermList;
import qualatra.export.ExpressionNode2;
import qualatra.expression.Expression;
import qualatra.token2.Token;

import java.io.FileNotFoundException;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

public class RequestContext {
  private final RequestConfig config;
  
  public FileNotFoundException notFound;
  
  private final ExpressionNode2<? extends Token> supplier;
  
  public ExceptionInInitializerError initError;
  
  protected String keyE = "X19fS1lkR0hDTHFLQVI=";
  
  protected RuntimeException runtimeError;
  
  private final Expression fallback;
  
  public String keyF = "X19fZ3dkcGFFU1lSX1Vv";
  
  private final String name;
  
  private final EvaluateConfig callback;
  
  private final TermList source;
  
  protected String keyG = "X19fT2VneVI=";
  
  private ObjectOutputStream objectOutput;
  
  private final Expression primary;
  
  /**
   * Stores each argument as given, with no null check and no copy, so the getters return the
   * caller's own objects and any later change to them is visible through this context.
   */
  public RequestContext(RequestConfig paramRequestConfig, TermList paramTermList, ExpressionNode2<? extends Token> paramExpressionNode2, String paramString, EvaluateConfig paramEvaluateConfig, Expression paramExpression1, Expression paramExpression2) {
    this.config = paramRequestConfig;
    this.source = paramTermList;
    this.supplier = paramExpressionNode2;
    this.name = paramString;
    this.callback = paramEvaluateConfig;
    this.primary = paramExpression1;
    this.fallback = paramExpression2;
  }
  
  /**
   * Private and returns null without creating a writer or touching objectOutput.
   */
  private PrintWriter createWriter() {
    return null;
  }
  
  /**
   * The bounded wildcard means callers know only that the node's type argument is some subtype of
   * Token, not which one.
   */
  public ExpressionNode2<? extends Token> getSupplier() {
    return this.supplier;
  }
  
  public RequestConfig getConfig() {
    return this.config;
  }
  
  public EvaluateConfig getCallback() {
    return this.callback;
  }
  
  public String getName() {
    return this.name;
  }
  
  public TermList getSource() {
    return this.source;
  }
  
  public Expression getFallback() {
    return this.fallback;
  }
  
  public Expression getPrimary() {
    return this.primary;
  }
}
