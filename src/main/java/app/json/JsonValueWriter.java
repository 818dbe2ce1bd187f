/*
 * Streams Java values as JSON through an Android JsonWriter, using the encoder maps, fallback
 * encoder and null policy passed in by the caller. encodeValue picks a form by runtime type and
 * recurses into arrays, collections and maps. Registered object encoders receive this writer as
 * their context and call back into a, c and d to write named fields. Value encoders call add or b
 * to write a bare value in the current position.
 */
package app.json;

import W4.f_2;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements W4.d_2, f_2 {
    public final boolean active = true;
    public final JsonWriter writer;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    public final boolean ignoreNulls;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override // W4.d_2
    public final W4.d_2 a(W4.b_2 descriptor, Object obj) throws IOException {
        String str = descriptor.a;
        writeField(obj, str);
        return this;
    }

    @Override // W4.f_2
    public final f_2 add(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override // W4.f_2
    public final f_2 b(boolean value) throws IOException {
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // W4.d_2
    public final W4.d_2 c(W4.b_2 descriptor, long value) throws IOException {
        String str = descriptor.a;
        ensureActive();
        this.writer.name(str);
        ensureActive();
        this.writer.value(value);
        return this;
    }

    @Override // W4.d_2
    public final W4.d_2 d(W4.b_2 descriptor, int i) throws IOException {
        String str = descriptor.a;
        ensureActive();
        this.writer.name(str);
        ensureActive();
        this.writer.value(i);
        return this;
    }

    /**
     * Checks run in a fixed order: null, Number, arrays, Collection, Map, object encoders, value
     * encoders, Enum, then the fallback. The first match decides the output.
     */
    public final JsonValueWriter encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else if (obj.getClass().isArray()) {
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    ensureActive();
                    // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; for example,
                    // bytes {1, 2, 3} become the string "AQID".
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                } else {
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            jsonWriter.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long longValue : (long[]) obj) {
                            ensureActive();
                            jsonWriter.value(longValue);
                        }
                    } else if (obj instanceof double[]) {
                        for (double doubleValue : (double[]) obj) {
                            jsonWriter.value(doubleValue);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean boolValue : (boolean[]) obj) {
                            jsonWriter.value(boolValue);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encodeValue(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Each entry is written through writeField, so with ignoreNulls an entry whose
                // value is null is left out entirely. A key that is not a String fails the cast
                // and is reported as W4.a with the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException ex) {
                        throw new W4.a(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                    }
                }
                jsonWriter.endObject();
            } else {
                // The lookup uses the exact runtime class, so a subclass of a registered class
                // does not match. Object encoders are wrapped in beginObject and endObject here,
                // so they only write fields.
                W4.c_2 encoder = (W4.c_2) this.objectEncoders.get(obj.getClass());
                if (encoder != null) {
                    jsonWriter.beginObject();
                    encoder.encode(obj, this);
                    jsonWriter.endObject();
                } else {
                    W4.e_2 encoder2 = (W4.e_2) this.valueEncoders.get(obj.getClass());
                    if (encoder2 != null) {
                        encoder2.encode(obj, this);
                    } else if (obj instanceof Enum) {
                        String name = ((Enum) obj).name();
                        ensureActive();
                        jsonWriter.value(name);
                    } else {
                        jsonWriter.beginObject();
                        // With the default fallback of kind 0, this call throws W4.a naming the
                        // object's class.
                        this.fallbackEncoder.encode(obj, this);
                        throw null;
                    }
                }
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final JsonValueWriter writeField(Object obj, String str) throws IOException {
        // With ignoreNulls, writeField(null, "x") writes nothing at all. Without it, the same call
        // writes "x":null.
        if (this.ignoreNulls) {
            if (obj != null) {
                ensureActive();
                this.writer.name(str);
                encodeValue(obj);
            }
        } else {
            ensureActive();
            this.writer.name(str);
            if (obj == null) {
                this.writer.nullValue();
            } else {
                encodeValue(obj);
            }
        }
        return this;
    }

    /**
     * Because active is a final true, this check passes on every call in the code shown.
     */
    public final void ensureActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
