// Stands in for the school's server: its data, the seed file loaded into tables of JSON rows.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The school's data. Each top-level array of the seed is a table of rows (JSON objects) keyed by
 * "Id"; rows are read and changed in place. Field values compare as text, so 12 and "12" match.
 */
public final class Store {

    private final JsonObject data;

    private Store(JsonObject data) {
        this.data = data;
    }

    /** Reads a seed from the class path, beside this class (e.g. "seed.json"). */
    public static Store load(String resource) throws IOException {
        InputStream in = Store.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("seed not on the class path: schoolserver/" + resource);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /**
     * Adds the tables of another seed file beside this class (one per area of the school, loaded
     * by that area's endpoint file): its rows join the rows of the tables of the same name.
     */
    public void merge(String resource) throws IOException {
        for (java.util.Map.Entry<String, JsonElement> table : load(resource).data.entrySet()) {
            if (table.getValue().isJsonArray()) {
                table(table.getKey()).addAll(table.getValue().getAsJsonArray());
            }
        }
    }

    /** The rows of a table; a table the seed lacks starts empty. */
    public JsonArray table(String name) {
        JsonElement table = data.get(name);
        if (table == null) {
            table = new JsonArray();
            data.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /** Rows whose fields equal the given values: where("batches", "OrgId", 1, "Id", "12"). */
    public List<JsonObject> where(String table, Object... fieldsAndValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (matches(row.getAsJsonObject(), fieldsAndValues)) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    /** The first row that matches, or null. */
    public JsonObject find(String table, Object... fieldsAndValues) {
        List<JsonObject> rows = where(table, fieldsAndValues);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row, numbering its Id when it has none, and returns it. */
    public JsonObject add(String table, JsonObject row) {
        if (!row.has("Id")) {
            row.addProperty("Id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    /** One more than the highest Id in the table (1 for an empty table). */
    public long nextId(String table) {
        long max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, number(row.getAsJsonObject(), "Id"));
        }
        return max + 1;
    }

    /** Sets fields of a row: update(row, "Title", "New title", "IsObsolete", true). */
    public JsonObject update(JsonObject row, Object... fieldsAndValues) {
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            row.add(String.valueOf(fieldsAndValues[i]), json(fieldsAndValues[i + 1]));
        }
        return row;
    }

    /** Removes the rows that match and tells how many went. */
    public int remove(String table, Object... fieldsAndValues) {
        int removed = 0;
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
            if (matches(it.next().getAsJsonObject(), fieldsAndValues)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** A copy of the named fields of a row (absent ones left out), to answer with. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (row.has(field)) {
                copy.add(field, row.get(field).deepCopy());
            }
        }
        return copy;
    }

    /** A field as text, or "" when absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field as a number, or 0 when absent or not a number. */
    public static long number(JsonObject row, String field) {
        try {
            return Long.parseLong(text(row, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether an array field of the row holds the value, e.g. contains(user, "Tiles", 14). */
    public static boolean contains(JsonObject row, String field, Object value) {
        JsonElement array = row.get(field);
        if (array != null && array.isJsonArray()) {
            for (JsonElement item : array.getAsJsonArray()) {
                if (item.isJsonPrimitive() && item.getAsString().equals(String.valueOf(value))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean matches(JsonObject row, Object... fieldsAndValues) {
        for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
            if (!text(row, String.valueOf(fieldsAndValues[i])).equals(String.valueOf(fieldsAndValues[i + 1]))) {
                return false;
            }
        }
        return true;
    }

    private static JsonElement json(Object value) {
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return value == null ? com.google.gson.JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(value));
    }
}
