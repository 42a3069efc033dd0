package qualatra.editor;

public interface EditorController {
}
