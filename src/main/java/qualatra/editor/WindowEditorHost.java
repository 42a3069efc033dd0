package qualatra.editor;

public class WindowEditorHost {
}
