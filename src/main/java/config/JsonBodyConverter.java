/*
 * One class whose kind number picks its role, and the meaning of owner and content depends on that
 * kind. As a log sink it forwards each message to every Printer in printers, a list that starts
 * empty and is filled by callers. As a Retrofit converter it casts owner to Gson and content to
 * TypeAdapter and serialises a value into a UTF-8 JSON request body.
 */
package config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * One class for several roles, picked by kind. Kind 0: the log style that holds the printers.
 * Kind 28: Retrofit's request-body converter (owner is the Gson, content the type adapter).
 * Kind 18: the word-list dialog's parts (owner is its root, content the list).
 */
public final class JsonBodyConverter implements Converter<Object, RequestBody> {
    /**
     * Every request body built here carries this JSON media type with UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public final int kind;
    public final Object owner;
    public final Object content;
    public final boolean flag;
    /**
     * Shared by print and log; while it is empty, logging does nothing.
     */
    public final List<Printer> printers = new ArrayList<>();

    public JsonBodyConverter(int kind) {
        // Leaves owner and content null and flag false, so such an instance suits only the logging
        // role.
        this(null, null, kind, false);
    }

    public JsonBodyConverter(Object owner, Object content, int kind, boolean flag) {
        this.owner = owner;
        this.content = content;
        this.kind = kind;
        this.flag = flag;
    }

    /** Prints at debug priority through every printer. */
    public void print(String msg) {
        log(android.util.Log.DEBUG, msg);
    }

    public void log(int priority, String msg) {
        // Each printer applies its own switch and level, so one message may appear in some
        // printers and not in others.
        for (Printer printer : printers) {
            printer.log(priority, msg);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        // A writer over an okio Buffer in UTF-8, made by the Gson so that Gson's own writer
        // settings apply.
        JsonWriter writer = ((Gson) owner).newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8));
        ((TypeAdapter<Object>) content).write(writer, value);
        // close flushes the OutputStreamWriter into the buffer; reading before it could give a
        // short or empty body.
        writer.close();
        // readByteString drains the buffer into an immutable body.
        return RequestBody.create(buffer.readByteString(), JSON);
    }
}
