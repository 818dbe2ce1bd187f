/*
 * Fills a submit button's row from the current DonateUiState. It shows a spinner while submitting
 * and a heart icon otherwise, followed by a label whose wording depends on stripeReady.
 */
package com.elvito.ui.club.donations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.SubmitButtonContent(state: State<DonateUiState>) {
    // Reading state.value here makes the content recompose whenever isSubmitting changes, which
    // swaps the spinner and the icon.
    if (state.value.isSubmitting) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            strokeWidth = 2.dp
        )
        // Both branches end with the same 8 dp gap, so the label keeps the same position whichever
        // leading item is shown.
        Spacer(modifier = Modifier.width(8.dp))
    } else {
        Icon(Icons.Default.Favorite, null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
    }
    // When stripeReady is true the label reads "Continue to Payment"; when it is false it reads
    // "Submit Support Intent".
    Text(
        if (state.value.stripeReady) {
            "Continue to Payment"
        } else {
            "Submit Support Intent"
        }
    )
}
