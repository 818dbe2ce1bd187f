package com.elvito.ui.auth

/**
 * Function1 implementation for phone change callback.
 */
internal class PhoneChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(phone: String) {
        viewModel.onPhoneChange(phone)
    }
}
