/*
 * Public result holder whose byte stream, text and error fields are set and read directly; getMath
 * returns null, and Math cannot be instantiated in any case.
 */
package qualatra.calc5;

import java.io.ByteArrayInputStream;

@SuppressWarnings("unused")
public class CalcResult {
  public ByteArrayInputStream inputStream;
  protected IllegalAccessException illegalAccess;
  protected NoClassDefFoundError classError;
  public InternalError internalError;
  protected String tokenR = "X19fWXZNcndnamVtSF9DdEo=";
  public String text;
  public Void voidValue;

  public CalcResult() {}

  public Math getMath() {
    return null;
  }
}
