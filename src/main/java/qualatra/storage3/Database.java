package qualatra.storage3;

import java.util.List;

import org.json.JSONException;

/**
 * The mutating calls may throw JSONException, while getAll declares none.
 */
public interface Database<I> {

    List<I> getAll();

    void update(I item) throws JSONException;

    void add(I item) throws JSONException;

    void clear() throws JSONException;

    void remove(I item) throws JSONException;
}
