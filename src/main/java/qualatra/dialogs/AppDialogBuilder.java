package qualatra.dialogs;

public class AppDialogBuilder {
}
