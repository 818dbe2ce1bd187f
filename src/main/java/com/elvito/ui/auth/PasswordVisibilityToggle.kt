/*
 * Draws a 48dp icon button that flips the visibility flag it is given. The flag is a MutableState
 * passed in by the caller, so any composable reading the same state recomposes on each tap.
 */
package com.elvito.ui.auth

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Password visibility toggle icon component.
 */
@Composable
internal fun PasswordVisibilityToggle(passwordVisible: MutableState<Boolean>) {
    IconButton(
        onClick = { passwordVisible.value = !passwordVisible.value },
        modifier = Modifier.size(48.dp)
    ) {
        // The icon and its spoken label follow the current flag: true shows Close with "Hide
        // password", and false shows Check with "Show password".
        Icon(
            imageVector = if (passwordVisible.value) Icons.Default.Close else Icons.Default.Check,
            contentDescription = if (passwordVisible.value) "Hide password" else "Show password"
        )
    }
}
