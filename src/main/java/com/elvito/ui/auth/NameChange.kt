package com.elvito.ui.auth

/**
 * Function1 implementation for name change callback.
 */
internal class NameChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(name: String) {
        viewModel.onNameChange(name)
    }
}
