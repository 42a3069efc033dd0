package qualatra.dialog;

public class DialogBuilder {
}
