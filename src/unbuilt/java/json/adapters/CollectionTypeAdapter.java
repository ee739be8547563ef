/*
 * Converts between JSON arrays and collections whose elements are handled by a wrapped element
 * adapter. Reading creates a fresh collection through the supplied constructor and appends each
 * array element in order. Writing emits every element of the collection into one JSON array. JSON
 * null maps to a null collection in both directions.
 */
package json.adapters;

import wrappers.TypeAdapterWrapper;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import provider.GsonProvider;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;

public final class CollectionTypeAdapter extends TypeAdapter {
    public final ObjectConstructor constructor;
    public final TypeAdapterWrapper elementAdapter;

    public CollectionTypeAdapter(Gson gson, Type elementType, TypeAdapter elementTypeAdapter, ObjectConstructor constructor) {
        this.elementAdapter = new TypeAdapterWrapper(gson, elementTypeAdapter, elementType, 1);
        this.constructor = constructor;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Collection collection;
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            collection = null;
        } else {
            // Any token other than null or an array start, such as an object or a number, is
            // consumed whole and gives null rather than an exception, leaving the reader just past
            // that value.
            if (token != JsonToken.BEGIN_ARRAY) {
                jsonReader.skipValue();
                // reads the shared cache field; the value is unused
                HashMap cache = GsonProvider.cache;
                return null;
            }
            collection = (Collection) this.constructor.construct();
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                // Elements are read through the wrapper's delegate directly, while write goes
                // through the wrapper itself; for input [1,2] the loop runs twice and the
                // collection ends with two elements in array order.
                collection.add(this.elementAdapter.delegate.read(jsonReader));
            }
            jsonReader.endArray();
        }
        return collection;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Collection<Object> collection = (Collection) obj;
        if (collection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        for (Object element : collection) {
            this.elementAdapter.write(jsonWriter, element);
        }
        jsonWriter.endArray();
    }
}
