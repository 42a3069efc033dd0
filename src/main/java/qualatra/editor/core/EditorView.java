package qualatra.editor.core;

public class EditorView {
}
