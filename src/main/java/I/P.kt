/*
 * Restarts one of two composables, picked by g, with the composer given as p1. The value of p2 is
 * converted but not used. Both paths pass i with bit 1 set, so a stored 6 becomes 7. Only path 0
 * also runs the result through updateChangedFlags.
 */
package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

// Merged restart lambdas; g selects which one runs.
class P : kotlin.jvm.internal.m_2, h6.o_2 {
    @JvmField val g: Int
    @JvmField val j: Any
    @JvmField val h: Boolean
    @JvmField val i: Int

    constructor(state: M.P, enabled: Boolean, changed: Int) : super(2) {
        g = 0
        j = state
        h = enabled
        i = changed
    }

    constructor(enabled: Boolean, content: h6.o_2, changed: Int) : super(2) {
        g = 1
        h = enabled
        j = content
        i = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        return when (g) {
            0 -> {
                val updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i or 1)
                W_2.d(j as M.P, h, composer, updatedFlags)
                U5.B_2.a
            }
            else -> {
                val flags = i or 1
                C3.b_2.a(h, j as h6.o_2, composer, flags)
                U5.B_2.a
            }
        }
    }
}
