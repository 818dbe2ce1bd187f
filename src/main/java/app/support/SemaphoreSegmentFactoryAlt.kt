package app.support

import B6.m_2
import B6.n_2
import h6.o_2

object SemaphoreSegmentFactoryAlt : kotlin.jvm.internal.j_2(
    2,
    m_2::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1,
), o_2<Long, n_2?, n_2> {
    /**
     * Same body as SemaphoreSegmentFactory: a new segment for id, linked to prev, which may be
     * null.
     */
    override fun invoke(id: Long, prev: n_2?): n_2 {
        // Touches a static of the owner class, which forces its initialisation
        m_2.a_3
        return n_2(id, prev, 0)
    }
}
