/*
 * Converts between maps and JSON, accepting two input shapes but writing only one. Reading creates
 * a map through the supplied constructor. It fills the map either from a JSON object, reading each
 * property name as a key, or from an array of two-element [key, value] arrays. Writing always
 * emits an object whose names are the keys' String.valueOf text and whose values pass through the
 * value wrapper. JSON null maps to a null map.
 */
package json.adapters;

import wrappers.TypeAdapterWrapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import provider.GsonProvider;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class MapTypeAdapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    public final TypeAdapterWrapper keyAdapter;
    public final TypeAdapterWrapper valueAdapter;

    public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter keyTypeAdapter, Type valueType, TypeAdapter valueTypeAdapter, ObjectConstructor constructor) {
        this.keyAdapter = new TypeAdapterWrapper(gson, keyTypeAdapter, keyType, 1);
        this.valueAdapter = new TypeAdapterWrapper(gson, valueTypeAdapter, valueType, 1);
        this.constructor = constructor;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Map map;
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            map = null;
        } else {
            map = (Map) this.constructor.construct();
            JsonToken jsonToken = JsonToken.BEGIN_ARRAY;
            TypeAdapterWrapper valueAdapter = this.valueAdapter;
            TypeAdapterWrapper keyAdapter = this.keyAdapter;
            // In array form each entry must itself be an array holding the key and then the value;
            // a repeated key here simply replaces the earlier value, unlike the object form below.
            if (token == jsonToken) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    // Entries that are not arrays are skipped, so [["a",1],5] yields a map with
                    // only "a" and reading carries on.
                    if (jsonReader.peek() != JsonToken.BEGIN_ARRAY) {
                        jsonReader.skipValue();
                        // reads the shared cache field; the value is unused
                        HashMap cache = GsonProvider.cache;
                    } else {
                        jsonReader.beginArray();
                        map.put(keyAdapter.delegate.read(jsonReader), valueAdapter.delegate.read(jsonReader));
                        jsonReader.endArray();
                    }
                }
                jsonReader.endArray();
            } else if (token == JsonToken.BEGIN_OBJECT) {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // promoteNameToValue lets the key adapter read the property name as an
                    // ordinary value, so non-string keys such as integers can be parsed from names
                    // like "1".
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                    Object key = keyAdapter.delegate.read(jsonReader);
                    // The duplicate check relies on put's return value, so a key is reported only
                    // if its earlier value was non-null: {"a":1,"a":2} throws "duplicate key: a",
                    // while {"a":null,"a":2} does not.
                    if (map.put(key, valueAdapter.delegate.read(jsonReader)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + key);
                    }
                }
                jsonReader.endObject();
            } else {
                // For any other token the value is skipped and the empty map built above is
                // returned, not null.
                jsonReader.skipValue();
                // reads the shared cache field; the value is unused
                HashMap cache = GsonProvider.cache;
            }
        }
        return map;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Map<Object, Object> map = (Map) obj;
        if (map == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            // Keys bypass the key adapter here: a null key becomes the name "null", and two keys
            // with the same text give repeated names in the output.
            jsonWriter.name(String.valueOf(entry.getKey()));
            Object value = entry.getValue();
            this.valueAdapter.write(jsonWriter, value);
        }
        jsonWriter.endObject();
    }
}
