/*
 * Runs one of three actions when called with three arguments; the tag given at construction picks
 * the action, and receiver and payload hold the objects it works on. Every branch casts its inputs
 * without checks and returns Unit, so a tag paired with the wrong argument types fails with a cast
 * exception.
 */
package app.support

import B6.d_2
import B6.e_2
import Y5.i_2
import androidx.lifecycle.q0_2
import app.ui.coach.CoachDirectoryViewModel
import app.ui.coach.SubmitContactCoachCoroutine
import com.elvito.domain.model.CoachProfile
import h6.p_2
import s6.H_2

class CoachContactHandler(
    @JvmField val tag: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?,
) : p_2<Any?, Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (tag) {
            0 -> {
                val throwable = p1 as Throwable
                val value = p2 as Unit
                val handler = p3 as i_2
                val segment = payload as d_2
                // The arguments p1 to p3 are only cast here. The segment's h is stored into e_2.h
                // on the receiver, and then f is called on the receiver with the same value.
                e_2.h.set(
                    receiver as e_2,
                    segment.h,
                )
                receiver.f(segment.h)
                Unit
            }

            1 -> {
                val name = p1 as String
                val email = p2 as String
                val message = p3 as String
                val coach = payload as CoachProfile
                val viewModel = receiver as CoachDirectoryViewModel
                // Name, email and message come from the call and the coach's userId comes from
                // payload. All of them, with the view model, go into a
                // SubmitContactCoachCoroutine, which is passed to H_2.l together with
                // q0_2.j(viewModel).
                H_2.l(
                    q0_2.j(viewModel),
                    null,
                    null,
                    SubmitContactCoachCoroutine(
                        viewModel,
                        coach.userId,
                        name,
                        email,
                        message,
                        null,
                    ),
                    3,
                )
                Unit
            }

            else -> {
                val result = p1 as Throwable
                val action = p3 as i_2
                x6.a.a(
                    receiver as Function1<Any?, Unit>,
                    payload,
                    action,
                )
                Unit
            }
        }
    }
}
