/*
 * Keeps two maps from class to encoder: object encoders, which write a value as a JSON object, and
 * value encoders, which write a bare value. Registering a class through these methods removes it
 * from the other map, so it ends up in at most one. The constructor preloads String, Boolean and
 * Date as value encoders, and a() adds object encoders and returns the builder for chaining.
 */
package app.json;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements X4.b_2 {
    /**
     * Kind 0 has no encoding case, so this encoder throws W4.a naming the class of any object
     * passed to it.
     */
    public static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final MapEntryEncoder fallbackEncoder = FALLBACK_ENCODER;
    public boolean ignoreNulls = false;

    public JsonEncoderBuilder() {
        this.valueEncoders.put(String.class, STRING_ENCODER);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    @Override // X4.b_2
    public final X4.b_2 a(Class cls, W4.c_2 encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
