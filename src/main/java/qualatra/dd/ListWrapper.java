package qualatra.dd;

public class ListWrapper<T> {
}
