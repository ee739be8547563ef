/*
 * Lets Gson read and write org.json values by routing them through JSON text. Reading takes an
 * element from helper.c and converts it only when its shape matches kind, returning null
 * otherwise. Writing serializes the org.json value to a string, hands a reader over it to helper.a
 * and passes the result with the writer to helper.b. helper must be assigned before either
 * direction is used.
 */
package json;

import jsonutil.GsonHelper;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description Gson 与 org.json 互转的适配器：kind 为 0 时处理 JSONArray，否则处理 JSONObject
 */

public final class JsonBridgeAdapter extends TypeAdapter<Object> {
   public final int kind;
   public GsonHelper helper;

    /**
     * Any nonzero kind, such as 1 or -1, selects the JSONObject branch in both read and write.
     */
    public JsonBridgeAdapter(int kind) {
      super();
      this.kind = kind;
    }

    @Override public Object read(JsonReader in) {
      switch (kind) {
        case 0:
          JsonElement jsonArrayElement = helper.c(in);
          // A non-array element, such as an object or a number, yields null rather than an error.
          return jsonArrayElement.isJsonArray() ? asJSONArray(jsonArrayElement) : null;
        default:
          JsonElement jsonObjectElement = helper.c(in);
          return jsonObjectElement.isJsonObject() ? asJSONObject(jsonObjectElement) : null;
      }
    }

    @Override public void write(JsonWriter out, Object value) throws IOException {
      switch (kind) {
        case 0:
          if (value == null) {
            out.nullValue();
          } else {
            // Because of the cast, a value of the wrong org.json type for this kind throws
            // ClassCastException.
            JSONArray jsonArray = (JSONArray) value;
            StringReader stringReader = new StringReader(jsonArray.toString());
            JsonElement jsonElement = helper.a(new JsonReader(stringReader));
            helper.b(out, jsonElement);
          }
          break;
        default:
          if (value == null) {
            out.nullValue();
          } else {
            JSONObject jsonObject = (JSONObject) value;
            StringReader stringReader = new StringReader(jsonObject.toString());
            JsonElement jsonElement = helper.a(new JsonReader(stringReader));
            helper.b(out, jsonElement);
          }
      }
    }

    private static JSONArray asJSONArray(JsonElement element) {
      try {
        // Re-parses the element's JSON text; a JSONException is printed and turned into null, so
        // read can return null on either branch.
        return new JSONArray(element.toString());
      } catch (JSONException e) {
        e.printStackTrace();
        return null;
      }
    }

    private static JSONObject asJSONObject(JsonElement element) {
      try {
        return new JSONObject(element.toString());
      } catch (JSONException e) {
        e.printStackTrace();
        return null;
      }
    }
  }
