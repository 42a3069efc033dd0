package qualatra.editor;

public class ExpressionEditor {
}
