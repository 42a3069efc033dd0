package qualatra.editing;

public class Editable {
}
