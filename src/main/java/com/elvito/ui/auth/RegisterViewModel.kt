package app.ui.screens

import V5.B_2
import androidx.lifecycle.ViewModel
import app.auth2.AuthRepository
import v6.Y_2
import v6.d0_2

class AuthStateViewModel(
    private val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Starts with every text field empty, both flags false and one null.
     */
    private val _state = d0_2.b(RegisterUiState("", "", "", "", "", "", "", "", B_2.g, "", "", "", "", false, null, false))
    val state = Y_2(_state)
}
