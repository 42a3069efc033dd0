package qualatra.ed;

public class d {
}
