/*
 * Loads the coach directory into the view model's state in three steps. It marks loading and
 * clears the old error, fetches with the role and province filters, then stores either the list or
 * the failure message while ending loading. Each write is a compare-and-set retry loop, so fields
 * changed by other writers between the read and the write are kept.
 */
package app.ui.coach

class LoadCoachesCoroutine(
    private val viewModel: CoachDirectoryViewModel
) {
    suspend operator fun invoke() {
        // Filters are read from the state as it was before loading started
        val initialState = viewModel._uiState.value
        val flow = viewModel._uiState
        while (true) {
            val value = flow.value
            val state = value
            if (flow.compareAndSet(value, state.copy(isLoading = true, error = null))) {
                break
            }
        }
        // Blank filters become null, so the repository applies no filter for them; for example, a
        // roleFilter of "" or "  " passes role = null. Region, country and athlete are never
        // filtered here.
        val result = viewModel.coachRepository.getCoachDirectory(
            role = initialState.roleFilter.takeIf { filter -> filter.isNotBlank() },
            province = initialState.provinceFilter.takeIf { filter2 -> filter2.isNotBlank() },
            regioni = null,
            country = null,
            athleteId = null
        )
        if (result.isSuccess) {
            val list = result.getOrThrow()
            val flow2 = viewModel._uiState
            while (true) {
                val value2 = flow2.value
                val state2 = value2
                if (flow2.compareAndSet(value2, state2.copy(isLoading = false, coaches = list))) {
                    break
                }
            }
        }
        // A returned Result holds either a value or an exception, so only one of the two branches
        // runs. On failure, the previous coach list stays, and a null exception message leaves
        // error null.
        val error = result.exceptionOrNull()
        if (error != null) {
            val flow3 = viewModel._uiState
            while (true) {
                val value3 = flow3.value
                val state3 = value3
                if (flow3.compareAndSet(value3, state3.copy(isLoading = false, error = error.message))) {
                    break
                }
            }
        }
    }
}
