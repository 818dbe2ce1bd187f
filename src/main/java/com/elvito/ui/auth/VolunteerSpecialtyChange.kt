package com.elvito.ui.auth

/**
 * Function1 implementation for volunteer specialty change callback.
 */
internal class VolunteerSpecialtyChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(value: String) {
        viewModel.onVolunteerSpecialtyChange(value)
    }
}
