/*
 * Runs s6.F_2.c with a new s0_2 built from h and i, as a two-step coroutine.
 */
package I

class S_2(
    @JvmField val h: o0.v_2,
    @JvmField val i: z0_2,
    completion: Y5.e_2,
) : a6.i_2(2, completion), h6.o_2 {

    @JvmField
    var g: Int = 0

    override fun create(value: Any?, completion: Y5.e_2): Y5.e_2 = S_2(h, i, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as s6.E_2, p2 as Y5.e_2) as S_2).invokeSuspend(U5.B_2.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Z5.a.COROUTINE_SUSPENDED
        val label = g
        val unit = U5.B_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            G3.a.Z(result)
        } else {
            G3.a.Z(result)
            // g is set to 1 before the call, so a resume takes the label-1 branch. Any label other
            // than 0 or 1 throws.
            g = 1
            val outcome = s6.F_2.c(s0_2(h, i, null), this)
            // Returns the suspend marker only when s6.F_2.c returned it. Any other outcome is
            // replaced by unit.
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
