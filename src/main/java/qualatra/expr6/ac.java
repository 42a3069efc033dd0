package qualatra.expr6;

public class ac {
}
