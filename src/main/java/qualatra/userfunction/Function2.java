package qualatra.userfunction;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A function that the user defines: its name, parameter names, body expression and an optional
 * description.
 */
public class Function2 implements Serializable {
    private String name;
    private List<String> params;
    private String body;
    private String description;

    public Function2(String name, List<String> params, String body, String description) {
        this.name = name;
        this.params = new ArrayList<>(params);
        this.body = body;
        this.description = description;
    }

    /** The definition that the engine compiles: name(p1_, p2_) := body. */
    public String toSignature() {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < params.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(params.get(i)).append('_');
        }
        return sb.append(") := ").append(body).toString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getParams() {
        return params;
    }

    public void setParams(List<String> params) {
        this.params = new ArrayList<>(params);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
