package qualatra.digits;

public class TokenFactoryBase {
}
