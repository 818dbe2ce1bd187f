/*
 * Takes a pointer scope as its receiver and runs U_2, built from that scope with i and j, through
 * s6.F_2.c.
 */
package I

class V_2(
    @JvmField val i: z0_2,
    @JvmField val j: M.P,
    completion: Y5.e_2,
) : a6.i_2(2, completion), h6.o_2 {

    @JvmField
    var g: Int = 0

    @JvmField
    var h: Any? = null

    override fun create(value: Any?, completion: Y5.e_2): Y5.e_2 {
        val lambda = V_2(i, j, completion)
        // Storing the receiver in h lets invokeSuspend use it after create returns.
        lambda.h = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as o0.v_2, p2 as Y5.e_2) as V_2).invokeSuspend(U5.B_2.a)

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
            val pointerScope = h as o0.v_2
            val block = U_2(pointerScope, i, j, null)
            // The label becomes 1 before the call, so a resume returns without running U_2 again.
            // Any other label throws.
            g = 1
            if (s6.F_2.c(block, this) === suspended) {
                return suspended
            }
        }
        return U5.B_2.a
    }
}
