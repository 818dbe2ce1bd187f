/*
 * Rebuilds the dues state in a view-model coroutine. It fetches the member dues data, then the
 * club dashboard to decide manager status, and for managers also the policy list and one page of
 * payments. One final update writes all loaded fields together, so partial results never reach the
 * state. Failure of the base dues request ends the load with error set, while dashboard and
 * manager failures only leave isManager false or fill managerError.
 */
package app.club.dues

import androidx.lifecycle.viewModelScope
import com.elvito.data.remote.dto.DuesPaymentDto
import com.elvito.data.remote.dto.DuesPolicyDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun DuesViewModel.loadDues() {
    viewModelScope.launch {
        // Old error and managerError values are cleared so a stale message does not outlast a new
        // load.
        _uiState.update { it.copy(isLoading = true, error = null, managerError = null) }
        try {
            // First get the base dues data
            val response = api.getDues(slug)
            val body = response.body()
            val duesData = if (response.isSuccessful) body?.data else null
            if (duesData == null) {
                _uiState.update { it.copy(isLoading = false, error = body?.error?.message ?: "Failed to load dues") }
                // Nothing more is fetched when the base data is missing, and the lists already in
                // the state are left as they were.
                return@launch
            }

            // Next, check if user is a manager
            var isManager = false
            // Any dashboard failure is swallowed, so the user is then treated as a non-manager.
            try {
                val dashResult = api.getClubDashboard(slug)
                val dashboard = dashResult.body()?.data
                if (dashResult.isSuccessful && dashboard != null) {
                    isManager = dashboard.isManager == true
                }
            } catch (e: Exception) {
                // Not a manager or failed to fetch
            }

            // If manager, fetch their management data
            var managerPolicies = emptyList<DuesPolicyDto>()
            var managerPayments = emptyList<DuesPaymentDto>()
            var totalCollected = 0
            var totalManagerPayments = 0
            var managerError: String? = null

            if (isManager) {
                try {
                    val policiesResult = api.getDuesPolicies(slug)
                    // managerPayments holds only what this single call with 1 and 100 returns.
                    val paymentsResult = api.getManagerDuesPayments(slug, 1, 100)

                    val policiesBody = policiesResult.body()
                    val paymentsBody = paymentsResult.body()

                    val policiesData = policiesBody?.data
                    if (policiesResult.isSuccessful && policiesData != null) {
                        managerPolicies = policiesData.policies
                    } else {
                        managerError = policiesBody?.error?.message ?: "Unable to load dues policies"
                    }

                    val paymentsData = paymentsBody?.data
                    if (paymentsResult.isSuccessful && paymentsData != null) {
                        managerPayments = paymentsData.payments
                        totalCollected = paymentsData.totalCollected
                        // The server's meta total is preferred over the list length, so a meta
                        // total of 250 with 100 payments returned gives 250.
                        totalManagerPayments = paymentsBody?.meta?.total ?: paymentsData.payments.size
                    } else if (managerError == null) {
                        managerError = paymentsBody?.error?.message ?: "Unable to load dues payments"
                    }
                } catch (e: Exception) {
                    managerError = e.message ?: "Unable to load manager dues data"
                }
            }

            _uiState.update {
                it.copy(
                    isLoading = false,
                    policies = duesData.policies,
                    payments = duesData.payments,
                    hasStripe = duesData.hasStripe,
                    isManager = isManager,
                    managerPolicies = managerPolicies,
                    managerPayments = managerPayments,
                    totalCollected = totalCollected,
                    totalPayments = totalManagerPayments,
                    managerError = managerError
                )
            }
        } catch (e: Exception) {
            _uiState.update { it.copy(isLoading = false, error = e.message ?: "An unexpected error occurred") }
        }
    }
}
