package qualatra.ed;

import java.util.Map;

/** A JSON document as a map, which items write themselves into and are read back from. */
public class h extends qualatra.json.JsonObject2 {

    public h() {
    }

    public h(Map<?, ?> map) {
        super(map);
    }
}
