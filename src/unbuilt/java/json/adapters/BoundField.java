/*
 * Ties one reflected field to its JSON name, its read and write switches, and the type adapter
 * used for its value. The constructor chooses that adapter once. It is either a class named by an
 * @AdapterBinding annotation on the field, built through the constructor registry, or otherwise
 * the adapter Gson returns for the field's type token. readValue then reads one JSON value with
 * the chosen adapter and stores it into the given object's field.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.c_2;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import constructors.ConstructorRegistry;

import annotations.AdapterBinding;

import java.io.IOException;
import java.lang.reflect.Field;

public final class BoundField {
    public final boolean deserialized;
    public final Gson gson;
    public final Field field;
    public final String name;
    public final boolean serialized;
    public final boolean skipNull;
    public final TypeToken typeToken;
    public final TypeAdapter typeAdapter;

    public BoundField(String name, boolean serialized, boolean deserialized, Gson gson, ConstructorRegistry constructorRegistry, Field field, TypeToken typeToken, String fieldName, boolean skipNull) {
        this.gson = gson;
        this.field = field;
        this.typeToken = typeToken;
        this.skipNull = skipNull;
        this.name = name;
        this.serialized = serialized;
        this.deserialized = deserialized;
        TypeAdapter valueAdapter = null;
        // The annotation's class must be a TypeAdapter or a TypeAdapterFactory; any other class
        // ends construction with IllegalArgumentException.
        AdapterBinding adapterBinding = field.getAnnotation(AdapterBinding.class);
        if (adapterBinding != null) {
            Class value = adapterBinding.value();
            if (TypeAdapter.class.isAssignableFrom(value)) {
                valueAdapter = (TypeAdapter) constructorRegistry.get(TypeToken.get(value)).construct();
            } else {
                if (!TypeAdapterFactory.class.isAssignableFrom(value)) {
                    throw new IllegalArgumentException("@JsonAdapter value must be TypeAdapter or TypeAdapterFactory reference.");
                }
                // A factory may decline the type by returning null from create; that null skips
                // the c_2 wrapping and falls through to the Gson lookup below.
                valueAdapter = ((TypeAdapterFactory) constructorRegistry.get(TypeToken.get(value)).construct()).create(gson, typeToken);
            }
            if (valueAdapter != null) {
                valueAdapter = new c_2(valueAdapter, 2);
            }
        }
        if (valueAdapter == null) {
            valueAdapter = gson.getAdapter(typeToken);
        }
        // the declaring type token is resolved but not used
        if (valueAdapter instanceof CollectionTypeAdapter) {
            TypeToken.get(field.getDeclaringClass());
        }
        if (valueAdapter instanceof ReflectiveTypeAdapter) {
            TypeToken.get(field.getDeclaringClass());
        }
        if (valueAdapter instanceof MapTypeAdapter) {
            TypeToken.get(field.getDeclaringClass());
        }
        this.typeAdapter = valueAdapter;
    }

    public final void readValue(JsonReader jsonReader, Object obj) throws IllegalAccessException, IOException {
        Object read = this.typeAdapter.read(jsonReader);
        // With skipNull set, a JSON null leaves the field holding whatever value it already had
        // instead of writing null into it.
        if (read == null && this.skipNull) {
            return;
        }
        // Field.set throws IllegalAccessException for an inaccessible field and
        // IllegalArgumentException when obj or the read value does not fit the field; both
        // propagate to the caller.
        this.field.set(obj, read);
    }
}
