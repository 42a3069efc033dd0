/*
 * An abstract canvas layer that adds only three string fields to AbstractCanvas.
 */
package qualatra.canvas;

public abstract class StyledCanvas extends AbstractCanvas {
  public String tagOne = "X19fS0JoSWxiTVJh";
  public String tagTwo = "X19fdGttZkpwZ2xxa3JDanA=";
  public String tagThree = "X19fQmNDQUVYS05i";


}
