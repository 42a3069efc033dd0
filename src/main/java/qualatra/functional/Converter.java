package qualatra.functional;

public interface Converter<I,R> {

	public abstract R apply(I input);
}
