package app.clubs;

@I5.c_2
public final class ConnectivityChecksKt {
    private ConnectivityChecksKt() {}

    public static boolean isEnabled() {
        return true;
    }
}
