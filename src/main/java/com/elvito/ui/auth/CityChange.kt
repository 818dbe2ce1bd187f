package com.elvito.ui.auth

/**
 * Function1 implementation for city change callback.
 */
internal class CityChange(
    private val viewModel: RegisterViewModel
) : Function1<String, Unit> {
    /**
     * Passes every value through unchanged, including an empty string; no validation happens here.
     */
    override fun invoke(city: String) {
        viewModel.onCityChange(city)
    }
}
