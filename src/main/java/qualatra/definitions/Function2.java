package qualatra.definitions;

public class Function2 {
}
