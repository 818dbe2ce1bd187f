/*
 * Runs as a resumable two-step routine driven by label. On first entry it reads the error from the
 * UI state, stores the view model and sets label to 1 before handing the message to H2_2.b. On
 * resume, or if that call does not return the suspended marker, it rewrites the view model's state
 * with the error cleared.
 */
package app.ui.player

import S.H2_2
import androidx.compose.runtime.State

/**
 * Shows the pending error message of the UI state in the snackbar and
 * afterwards clears it from the view model's state.
 */
class RankingsLoader(
    @JvmField val uiState: State<*>,
    @JvmField val snackbarHostState: H2_2,
    @JvmField val viewModel: PlayerDashboardViewModel,
    completion: Y5.e_2?
) : a6.i_2(2, completion), h6.o_2 {

    /** View model kept across the suspension point. */
    @JvmField
    var suspendedViewModel: PlayerDashboardViewModel? = null

    /**
     * 0 means not started and 1 means waiting on the message call; invokeSuspend throws for any
     * other value.
     */
    @JvmField
    var label = 0

    override fun create(o: Any?, completion: Y5.e_2): Y5.e_2 {
        return RankingsLoader(uiState, snackbarHostState, viewModel, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Y5.e_2) as RankingsLoader).invokeSuspend(U5.B_2.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = Z5.a.COROUTINE_SUSPENDED
        val step = label
        val target: PlayerDashboardViewModel
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            target = suspendedViewModel!!
            G3.a.Z(o)
        } else {
            G3.a.Z(o)
            // A null error ends the routine at once, leaving the view model's state untouched.
            val message = (uiState.value as DuesUiState).error ?: return U5.B_2.a
            target = viewModel
            // Saved before the call that may suspend so the resumed run can find the target again.
            suspendedViewModel = target
            label = 1
            if (H2_2.b(snackbarHostState, message, 0, this, 14) === suspended) {
                return suspended
            }
        }
        val stateFlow = target.state
        var value: Any?
        do {
            value = stateFlow.value
        } while (!stateFlow.h(value, (value as DuesUiState).copy(error = null)))
        return U5.B_2.a
    }
}
