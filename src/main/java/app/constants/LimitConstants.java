/*
 * Exposes one shared e_2 instance built with the argument 8.
 */
package app.constants;

import v4.e_2;

public abstract class LimitConstants {
    public static final e_2 DEFAULT_SIZE = new e_2(8);
}
