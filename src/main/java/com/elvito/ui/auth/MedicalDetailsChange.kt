package com.elvito.ui.auth

/**
 * Function1 implementation for medical details change callback.
 */
internal class MedicalDetailsChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(value: String) {
        viewModel.onMedicalDetailsChange(value)
    }
}
