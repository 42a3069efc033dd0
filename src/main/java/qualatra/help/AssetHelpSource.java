package qualatra.help;

/**
 * A help page stored in the assets.
 */
public abstract class AssetHelpSource implements HelpSource {
    private final String path;

    protected AssetHelpSource(String path) {
        this.path = path;
    }

    @Override
    public String getPath() {
        return path;
    }
}
