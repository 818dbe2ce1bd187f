package app.binder;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int sdk = Build.VERSION.SDK_INT;
        // The flag is kept on SDK 31 and above and becomes zero on SDK 29 and below.
        int flag = 33554432;
        if (sdk < 31) {
            if (sdk >= 30) {
                // On SDK 30 the flag is kept only for a single-letter codename from S to Z
                String codename = Build.VERSION.CODENAME;
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        MUTABLE_FLAG = flag;
    }
}
