/*
 * Reads and writes an object's fields as a JSON object, using a map from JSON names to BoundField
 * entries. Reading builds one instance through the supplied constructor. For each property name it
 * looks up the matching BoundField and lets that entry store the value. Writing walks the same
 * entries in the map's iteration order and emits each field marked for serialization. JSON null
 * maps to null in both directions.
 */
package json.adapters;

import wrappers.TypeAdapterWrapper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import provider.GsonProvider;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapter extends TypeAdapter {
    /**
     * The iteration order of this map decides the order of properties on write; the constructor
     * receives a LinkedHashMap, so that order is insertion order.
     */
    public final Map boundFields;
    public final ObjectConstructor constructor;

    public ReflectiveTypeAdapter(ObjectConstructor constructor, LinkedHashMap linkedHashMap) {
        this.constructor = constructor;
        this.boundFields = linkedHashMap;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A non-object value such as an array or a string is consumed and yields null instead of
        // an instance.
        if (token != JsonToken.BEGIN_OBJECT) {
            jsonReader.skipValue();
            // reads the shared cache field; the value is unused
            HashMap cache = GsonProvider.cache;
            return null;
        }
        Object instance = this.constructor.construct();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // A name with no entry, or whose entry has deserialized false, has its value skipped,
            // so unknown properties are tolerated; a repeated name is read and stored again.
            BoundField boundField = (BoundField) this.boundFields.get(jsonReader.nextName());
            if (boundField != null && boundField.deserialized) {
                jsonReader.peek();
                try {
                    boundField.readValue(jsonReader, instance);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                } catch (IllegalArgumentException e) {
                    HashMap cache = GsonProvider.cache;
                } catch (IllegalStateException e) {
                    // JsonReader raises IllegalStateException when it meets a token of the wrong
                    // kind; that is reported to the caller as a JsonSyntaxException.
                    throw new JsonSyntaxException(e);
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return instance;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        try {
            for (BoundField boundField : (Collection<BoundField>) this.boundFields.values()) {
                if (boundField.serialized) {
                    Field field = boundField.field;
                    // a field holding the object itself is not written
                    if (field.get(obj) != obj) {
                        jsonWriter.name(boundField.name);
                        Object fieldValue = field.get(obj);
                        // A new wrapper is built for every field on every write, from the field's
                        // adapter and its declared type token.
                        TypeAdapterWrapper typeAdapterWrapper = new TypeAdapterWrapper(boundField.gson, boundField.typeAdapter, boundField.typeToken.getType(), 1);
                        typeAdapterWrapper.write(jsonWriter, fieldValue);
                    }
                }
            }
            jsonWriter.endObject();
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
