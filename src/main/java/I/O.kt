/*
 * Runs one of three no-argument bodies picked by g, each casting the untyped fields h, i, j and k
 * to what it needs. Body 0 may notify a sink and always returns true. Body 1 forwards i, j and k
 * to h.e. Body 2 resets animation i to new bounds h and j.
 */
package I

// Merged lambda bodies; g selects which one runs.
class O(
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val g: Int,
) : kotlin.jvm.internal.m_2(0), h6.a {

    override fun invoke(): Any? =
        when (g) {
            0 -> {
                // i.b() runs only when h.b() is false, and the code check below runs either way.
                if (!(h as m0_2).b()) {
                    (i as a0.t_2).b()
                }
                val code = (j as J0.m_2).d
                // The sink is notified only when J0.o_2.a matches the code against neither 7 nor
                // 8. A null sink is skipped.
                if (!J0.o_2.a(code, 7) && !J0.o_2.a(code, 8)) {
                    val sink = (k as K.g_2).i()
                    if (sink != null) {
                        (sink as v6.c0_2).a(U5.B_2.a)
                    }
                }
                true
            }
            1 -> {
                (h as T0.u_2).e(i as h6.a, j as T0.r_2, k as P0.l)
                U5.B_2.a
            }
            else -> {
                val animation = i as app.db.I_2
                val previousInitial = animation.g
                val initial = h as Number
                val sameInitial = initial == previousInitial
                val target = j as Number
                // Rebuild the animation only when its bounds changed
                if (!sameInitial || target != animation.h) {
                    animation.g = initial
                    animation.h = target
                    val spec = k as app.db.H_2
                    animation.k = x.r0(spec, animation.i, initial, target, null)
                    // Replacing k also sets holder.b to true, clears l and sets m. With equal
                    // bounds, none of these fields change.
                    val holder = animation.o
                    holder.b.value = true
                    animation.l = false
                    animation.m = true
                }
                U5.B_2.a
            }
        }
}
