package M1;

/**
 * Single shared instance with no state or members of its own.
 */
public final class d_2 implements K1.b_2 {
    public static final d_2 g = new d_2();
}
