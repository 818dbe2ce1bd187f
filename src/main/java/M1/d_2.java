/*
 * Singleton key type used to look up a value in ViewModel creation extras.
 */
package M1;

public final class d_2 implements androidx.lifecycle.viewmodel.CreationExtras.Key {
    public static final d_2 g = new d_2();
}
