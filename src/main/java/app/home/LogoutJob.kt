/*
 * Suspends while the view model's auth repository logs out.
 */
package app.home

import com.elvito.ui.home.HomeViewModel

class LogoutJob(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.authRepository.logout()
    }
}
