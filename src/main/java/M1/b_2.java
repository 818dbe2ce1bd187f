/*
 * Singleton factory whose create passes the model class through C3.b_2.l to g_2.E and ignores the
 * creation extras.
 */
package M1;

import I3.g_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

public final class b_2 implements x0_2 {
    public static final b_2 a = new b_2();

    @Override
    public final ViewModel create(o6.c_2 modelClass, K1.c_2 creationExtras) {
        return g_2.E(C3.b_2.l(modelClass));
    }
}
