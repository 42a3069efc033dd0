package qualatra.expr5;

public class GroupToken {
}
