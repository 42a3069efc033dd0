package qualatra.styles;

/**
 * A display style, as handed to the view callbacks' setStyle and applyStyle.
 */
public interface Style {
}
