package qualatra.escape;

public class c {
}
