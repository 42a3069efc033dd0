package qualatra.export2;

public interface Converter <I,R>{

    R convert(I in);
}
