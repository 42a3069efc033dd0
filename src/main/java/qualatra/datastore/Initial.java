/*
 * Stateless load state with one shared instance; it carries no value and no exception.
 */
package qualatra.datastore;

public final class Initial extends DataState<Object>
{
  public static final Initial instance = new Initial();

  public Initial()
  {
    super(null);
  }
}
