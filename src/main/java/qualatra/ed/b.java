package qualatra.ed;

public class b {
}
