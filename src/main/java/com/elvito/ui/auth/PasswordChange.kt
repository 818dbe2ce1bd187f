package com.elvito.ui.auth

/**
 * Function1 implementation for password change callback.
 */
internal class PasswordChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(password: String) {
        viewModel.onPasswordChange(password)
    }
}
