/*
 * Calls p1_2.d on h with a handler built from i, as a two-step coroutine.
 */
package I

import A.p1_2

class T_2(
    @JvmField val h: o0.v_2,
    @JvmField val i: M.P,
    completion: Y5.e_2,
) : a6.i_2(2, completion), h6.o_2 {

    @JvmField
    var g: Int = 0

    /**
     * Each create gives a new instance with label 0 that shares h and i.
     */
    override fun create(value: Any?, completion: Y5.e_2): Y5.e_2 = T_2(h, i, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as s6.E_2, p2 as Y5.e_2) as T_2).invokeSuspend(U5.B_2.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Z5.a.COROUTINE_SUSPENDED
        val label = g
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            G3.a.Z(result)
        } else {
            G3.a.Z(result)
            val handler = y_2(i, 1)
            // The label moves to 1 before the call, so a resume takes the label-1 branch. Any
            // other label throws.
            g = 1
            if (p1_2.d(h, null, handler, this, 7) === suspended) {
                return suspended
            }
        }
        return U5.B_2.a
    }
}
