package qualatra.ed;

public class h {
}
