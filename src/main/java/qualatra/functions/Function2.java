package qualatra.functions;

import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A function that the user defines: a name, its parameter names and a body in the engine's syntax.
 * The id stays with the function across edits, so an edited copy replaces its original.
 */
public class Function2 implements Serializable {
    private final String id;
    private String name;
    private List<String> params;
    private String body;
    private String description;

    public Function2(String name, List<String> params, String body, String description) {
        this.id = UUID.randomUUID().toString();
        this.name = name;
        this.params = new ArrayList<>(params);
        this.body = body;
        this.description = description;
    }

    /** Reads what writeTo wrote; an entry saved without an id gets a new one. */
    public Function2(JsonObject2 json) {
        this.id = json.has("id") ? json.getString("id") : UUID.randomUUID().toString();
        this.name = json.getString("name");
        this.params = new ArrayList<>();
        for (Object param : json.getList("params")) {
            params.add(String.valueOf(param));
        }
        this.body = json.getString("body");
        this.description = json.optString("description");
    }

    public void writeTo(JsonObject json) {
        json.put("id", id);
        json.put("name", name);
        json.put("params", new JsonArray(params));
        json.put("body", body);
        if (description != null) {
            json.put("description", description);
        }
    }

    /**
     * The definition that the engine evaluates, each parameter as a pattern: name "Hypot", params
     * [x, y] and body "Sqrt(x^2 + y^2)" give "Hypot(x_,y_):=Sqrt(x^2 + y^2)".
     */
    public String toSignature() {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(params.get(i)).append('_');
        }
        return sb.append("):=").append(body).toString();
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getDisplayName() { return name; }

    public List<String> getParams() { return params; }

    public List<String> getArguments() { return params; }

    public List<String> getParameterNames() { return params; }

    public void setParams(List<String> params) { this.params = new ArrayList<>(params); }

    public String getBody() { return body; }

    public void setBody(String body) { this.body = body; }

    public String getDescription() { return description; }

    public String getSummary() { return description; }

    public void setDescription(String description) { this.description = description; }
}
