/*
 * Value encoder selected by kind. Kind 0 casts the object to String and writes it with add. Every
 * other kind casts it to Boolean and writes it with b. A value of another type fails the cast.
 */
package app.json;

import W4.f_2;

import java.io.IOException;

public final class PrimitiveEncoder implements W4.e_2 {
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                f_2 stringContext = (f_2) context;
                stringContext.add(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                f_2 booleanContext = (f_2) context;
                booleanContext.b(bool.booleanValue());
                return;
        }
    }
}
