/*
 * Supplies P0.i_2(0L) on each call. g is the shared instance.
 */
package I

class V0_2(arity: Int) : kotlin.jvm.internal.m_2(arity), h6.a {

    override fun invoke(): Any? = P0.i_2(0L)

    companion object {
        @JvmField
        val g = V0_2(0)
    }
}
