/*
 * Saves a scroll state by passing its a value and whether its orientation is vertical to
 * V5.s_2.g0.
 */
package I

import androidx.compose.runtime.saveable.SaverScope

class P0_2(arity: Int) : kotlin.jvm.internal.m_2(arity), h6.o_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as SaverScope
        val scrollState = p2 as Q0_2
        return V5.s_2.g0(scrollState.a.floatValue, scrollState.e.value as A.i0_2 == A.i0_2.Vertical)
    }

    companion object {
        @JvmField
        val g = P0_2(2)
    }
}
