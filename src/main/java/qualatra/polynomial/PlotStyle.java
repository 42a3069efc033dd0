package qualatra.polynomial;

/** How a plot area draws its data. */
public enum PlotStyle {
    DEFAULT
}
