package qualatra.help;

/**
 * A markdown help page in the assets.
 */
public class MarkdownHelpSource extends AssetHelpSource {
    public MarkdownHelpSource(String path) {
        super(path);
    }
}
