/*
 * Holds one shared k5.c_2 built with 13 and false. At class load its h field becomes m() when
 * l.c() is true, and null otherwise.
 */
package app.ui.text;

import B1.l;

public final class ConfigHolder {
    public static final k5.c_2 defaultConfig = new k5.c_2(13, false);

    static {
        if (l.c()) {
            defaultConfig.h = defaultConfig.m();
        }else {
            defaultConfig.h = null;
        }
    }

}
