/*
 * Packs many click callbacks into one no-argument function, where kind decides how target and
 * argument are cast and used. Kinds 0 and 3 write into a Compose MutableState, and kinds 1, 2 and
 * 5 pass a slug to a string callback. Kinds 6, 8 and 9 launch a coroutine block in a view model's
 * viewModelScope, while kind 7 and every other value update view model state with a
 * compare-and-set loop. Kind 4 drives reader r_2 and then reports outcome codes to connection n_2.
 */
package app.chat

import M6.b_2
import S6.n_2
import S6.r_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui.organizer.DeleteEventDayCoroutine
import app.ui.organizer.OrganizerEventDetailViewModel
import app.ui.organizer.OrganizerRegistrationsViewModel
import app.ui.player.CancelRequestJob
import app.ui.player.PlayerDashboardViewModel
import app.ui.player.PlayerListViewModel
import app.ui.player.RankingsViewModel
import app.ui.player.SubmitPractice
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.ClubListItem
import com.elvito.data.remote.dto.EventDay
import com.elvito.domain.model.ChatMessage
import com.elvito.domain.model.Club
import com.elvito.domain.model.CoachProfile
import com.elvito.domain.model.EventRegistration
import com.elvito.domain.model.PlayerProfile
import java.io.IOException
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

// Shared no-argument callback; what [target] and [argument] hold depends on [kind].
class ClickHandler(
    val kind: Int,
    val target: Any,
    val argument: Any,
) : () -> kotlin.Unit {

    /**
     * Builds the kind-4 handler, with reader stored as target and connection as argument, the
     * reverse of the parameter order.
     */
    constructor(connection: n_2, reader: r_2) : this(4, reader, connection)

    override fun invoke(): kotlin.Unit = when (kind) {
        0 -> {
            (argument as MutableState<String?>).value = (target as ChatMessage).id
            kotlin.Unit
        }
        1 -> {
            (target as ClubDetail).slug?.let { (argument as Function1<String, kotlin.Unit>).invoke(it) }
            kotlin.Unit
        }
        2 -> {
            (target as ClubListItem).slug?.let { (argument as Function1<String, kotlin.Unit>).invoke(it) }
            kotlin.Unit
        }
        3 -> {
            (argument as MutableState<CoachProfile?>).value = target as CoachProfile
            kotlin.Unit
        }
        4 -> {
            val connection = argument as n_2
            val reader = target as r_2
            // Reads frames until none are left, then closes the connection with codes for the outcome.
            var connectionCode = 3
            // Both codes stay 3 only when something other than an IOException escapes the try;
            // finally then reports them with err still null before that exception propagates.
            var streamCode = 3
            var err: IOException? = null
            try {
                // If the first call with true returns false, the loop never runs and the error
                // path is taken; otherwise f(false, this) repeats until it returns false.
                if (reader.f(true, this)) {
                    while (reader.f(false, this)) { }
                    connectionCode = 1
                    streamCode = 9
                } else {
                    err = IOException("Required SETTINGS preface not received")
                    connectionCode = 2
                    streamCode = 2
                }
            } catch (e: IOException) {
                err = e
                connectionCode = 2
                streamCode = 2
            } finally {
                // Runs on every outcome of the try, so connection.f gets the final codes before
                // b_2.d receives the reader.
                connection.f(connectionCode, streamCode, err)
                b_2.d(reader)
            }
            kotlin.Unit
        }
        5 -> {
            val slug = (argument as Club).slug
            (target as Function1<String?, kotlin.Unit>).invoke(slug)
            kotlin.Unit
        }
        6 -> {
            // A null id is passed on as an empty string.
            val targetName = (argument as EventDay).id.orEmpty()
            val viewModel = target as OrganizerRegistrationsViewModel
            // invoke returns at once, and the DeleteEventDayCoroutine block runs later in
            // viewModelScope.
            viewModel.viewModelScope.launch(block = DeleteEventDayCoroutine(viewModel, targetName, null))
            kotlin.Unit
        }
        7 -> {
            val regId = (argument as EventRegistration).id
            val viewModel = target as OrganizerEventDetailViewModel
            // Retries until compareAndSet succeeds, so a concurrent change is not lost. It
            // toggles: with expandedRegistrationId "r1" and regId "r1" the result is null, and any
            // other current value becomes "r1".
            while (true) {
                val cur = viewModel.state.value
                val next = cur.copy(expandedRegistrationId = if (cur.expandedRegistrationId == regId) null else regId)
                if (viewModel.state.compareAndSet(cur, next)) break
            }
            kotlin.Unit
        }
        8 -> {
            val userId = (argument as PlayerProfile).userId
            val viewModel = target as RankingsViewModel
            viewModel.viewModelScope.launch(block = SubmitPractice(viewModel, userId, null, null))
            kotlin.Unit
        }
        9 -> {
            val rid = (argument as EventRegistration).id
            (target as PlayerDashboardViewModel).viewModelScope.launch(
                block = CancelRequestJob(target, rid, null),
            )
            kotlin.Unit
        }
        else -> {
            // Any kind outside 0 to 9, such as 10, lands here. It always sets showCancelConfirmId
            // rather than toggling it.
            val regId = (argument as EventRegistration).id
            val viewModel = target as PlayerListViewModel
            while (true) {
                val cur = viewModel.state.value
                val next = cur.copy(showCancelConfirmId = regId)
                if (viewModel.state.compareAndSet(cur, next)) break
            }
            kotlin.Unit
        }
    }
}
