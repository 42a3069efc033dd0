package qualatra.editor;

public class ExpressionListener {
}
