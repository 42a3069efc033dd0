/*
 * Settings fragment that adds only a factory to ExtraSettingsFragment, inheriting its preference
 * setup unchanged.
 */
package qualatra.settings;

public class ChildSettingsFragment extends ExtraSettingsFragment {
    public static ChildSettingsFragment create() {
        return new ChildSettingsFragment();
    }

    private String keyFour = "X19fY3RDY0tTb3JMcHA=";
    private String keyFive = "X19fRFJzWW55SERRVA==";
}
