package qualatra.dialogs;

public class ThemedDialogBuilder {
}
