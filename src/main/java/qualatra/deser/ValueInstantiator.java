package qualatra.deser;

public class ValueInstantiator {
}
