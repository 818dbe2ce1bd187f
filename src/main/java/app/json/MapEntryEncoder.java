/*
 * Object encoder selected by kind. Kind 1 casts the object to a Map.Entry and writes its key and
 * value as two named fields through the context's a method. Every other kind throws W4.a naming
 * the object's canonical class.
 */
package app.json;

import Z4.f_2;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements W4.c_2 {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                W4.d_2 entryContext = (W4.d_2) context;
                entryContext.a(f_2.g, entry.getKey());
                entryContext.a(f_2.h, entry.getValue());
                return;
            default:
                throw new W4.a("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
