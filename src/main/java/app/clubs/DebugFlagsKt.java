package app.clubs;

@I5.c_2
public final class DebugFlagsKt {
    private DebugFlagsKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
