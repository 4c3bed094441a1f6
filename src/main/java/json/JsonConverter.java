package json;

import com.alveza.ghost.text.models.History;
import com.google.gson.Gson;

/**
 * Writes the history stores' entries as JSON and reads them back.
 */
public class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /**
     * Empty text gives null.
     */
    public History fromJson(String json) {
        return gson.fromJson(json, History.class);
    }
}
