/*
 * ButtonContentLambda is a composable content function whose index, fixed at construction, picks
 * one of eight layouts, and the companion exposes one shared instance per index. Each layout ends
 * in a b3_2.b call that takes a b0.j_2.x value. Indices 1, 2, 3 and the else branch first call
 * X0_2.a with a sized modifier and then I3.g_2.l with a d_2.s modifier.
 */
package app.club.events

import C.B0_2
import S.X0_2
import S.b3_2
import S.i0_2
import S.k0_2
import V5.I_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class ButtonContentLambda(
    private val index: Int
) : h6.p_2<B0_2, Composer, Int, Unit> {

    /**
     * The shared instances hold indices 0 to 7, but their field names do not follow index order:
     * lambda2 holds 4 and lambda30 holds 5.
     */
    companion object {
        @JvmField
        val lambda1 = ButtonContentLambda(0)
        @JvmField
        val lambda11 = ButtonContentLambda(1)
        @JvmField
        val lambda12 = ButtonContentLambda(2)
        @JvmField
        val lambda13 = ButtonContentLambda(3)
        @JvmField
        val lambda2 = ButtonContentLambda(4)
        @JvmField
        val lambda30 = ButtonContentLambda(5)
        @JvmField
        val lambda7 = ButtonContentLambda(6)
        @JvmField
        val lambda8 = ButtonContentLambda(7)
    }

    // index selects which button content is drawn
    override fun invoke(buttonScope: B0_2, composer: Composer, int: Int) {
        // Any index outside 0 to 6, including a negative one, falls through to the else branch,
        // which is the layout of lambda8.
        when (index) {
            // The third argument is read from composer.consume(k0_2.a) cast to i0_2, and the last
            // argument is 131066 rather than the 131070 used where that slot is 0L.
            0 -> b3_2.b(
                b0.j_2.x(2131820851, composer, 0),
                null,
                (composer.consume(k0_2.a) as i0_2).w_3,
                0L, null, null, null,
                0L, null, null,
                0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131066
            )
            // Draws X0_2.a with w5.f_2.K() at size 16, then I3.g_2.l at 4, then b3_2.b with id
            // 2131820858.
            1 -> {
                X0_2.a(
                    w5.f_2.K(),
                    null,
                    d_2.o(V.n_2.a, 16),
                    0L, composer, 432, 8
                )
                I3.g_2.l(d_2.s(V.n_2.a, 4), composer, 6)
                b3_2.b(
                    b0.j_2.x(2131820858, composer, 0),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
            }
            // Same structure as index 1, but X0_2.a takes I_2.E() and the consumed w_3 with last
            // argument 0, and b3_2.b gets exactly the arguments of index 0.
            2 -> {
                X0_2.a(
                    I_2.E(),
                    null,
                    d_2.o(V.n_2.a, 16),
                    (composer.consume(k0_2.a) as i0_2).w_3,
                    composer, 432, 0
                )
                I3.g_2.l(d_2.s(V.n_2.a, 4), composer, 6)
                b3_2.b(
                    b0.j_2.x(2131820851, composer, 0),
                    null,
                    (composer.consume(k0_2.a) as i0_2).w_3,
                    0L, null, null, null,
                    0L, null, null,
                    0L, 0,
                    false,
                    0, 0, null, null, composer, 0, 0, 131066
                )
            }
            // Uses G3.a.G() at size 16, then a gap of 6 and id 2131820848; the else branch repeats
            // this with 18 and 8.
            3 -> {
                X0_2.a(
                    G3.a.G(),
                    null,
                    d_2.o(V.n_2.a, 16),
                    0L, composer, 432, 8
                )
                I3.g_2.l(d_2.s(V.n_2.a, 6), composer, 6)
                b3_2.b(
                    b0.j_2.x(2131820848, composer, 0),
                    null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
            // Indices 4 and 5 pass identical arguments, so lambda2 and lambda30 draw the same
            // thing.
            4 -> b3_2.b(
                b0.j_2.x(2131820847, composer, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            5 -> b3_2.b(
                b0.j_2.x(2131820847, composer, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            6 -> b3_2.b(
                b0.j_2.x(2131820880, composer, 0),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
            )
            else -> {
                X0_2.a(
                    G3.a.G(),
                    null,
                    d_2.o(V.n_2.a, 18),
                    0L, composer, 432, 8
                )
                I3.g_2.l(d_2.s(V.n_2.a, 8), composer, 6)
                b3_2.b(
                    b0.j_2.x(2131820848, composer, 0),
                    null,
                    0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 0, 0, 131070
                )
            }
        }
    }
}
