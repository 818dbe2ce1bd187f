/*
 * Collects the flow of interactions i into a collector that pairs a fresh u.w_2() with h, as a
 * two-step coroutine.
 */
package I

class U0_2(
    @JvmField val h: o0_2,
    @JvmField val i: B.l,
    completion: Y5.e_2,
) : a6.i_2(2, completion), h6.o_2 {

    @JvmField
    var g: Int = 0

    override fun create(value: Any?, completion: Y5.e_2): Y5.e_2 = U0_2(h, i, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as s6.E_2, p2 as Y5.e_2) as U0_2).invokeSuspend(U5.B_2.a)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Z5.a.COROUTINE_SUSPENDED
        val label = g
        val unit = U5.B_2.a
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            G3.a.Z(result)
            // A resume at label 1 checks the result and returns unit. Any label other than 0 or 1
            // throws.
            return unit
        }
        G3.a.Z(result)
        // The label is set before collect starts, so a resume lands in the branch above.
        g = 1
        val target = h
        val interactions = u.w_2()
        val flow = (i as B.m_2).a_3
        val collector = n0_2(0, interactions, target)
        // Collecting never completes normally, so this always suspends
        v6.c0_2.j(flow, collector, this)
        return suspended
    }
}
