/*
 * Supplies the label content for a TextButton, choosing a string resource and colour by a fixed
 * index. The four companion instances cover indices 0 to 3, and invoke draws the matching Text
 * within the button's row scope.
 */
package com.elvito.ui.club.dues

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvito.R

// Button text composables
class TextButtonLambda(private val index: Int) {
    companion object {
        val primaryTextLambda = TextButtonLambda(0)
        val colorTextLambda = TextButtonLambda(1)
        val secondaryTextLambda = TextButtonLambda(2)
        val tertiaryTextLambda = TextButtonLambda(3)
    }

    /** Draws the text; [scope] is the content scope of the enclosing TextButton. */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Indices 0 and 1 draw the done label in the theme's error colour, and 2 draws the cancel
        // label; any other index falls through to the edit label.
        when (index) {
            0 -> Text(text = stringResource(R.string.done_label), color = MaterialTheme.colorScheme.error)
            1 -> Text(text = stringResource(R.string.done_label), color = MaterialTheme.colorScheme.error)
            2 -> Text(text = stringResource(R.string.cancel_label))
            else -> Text(text = stringResource(R.string.edit_label))
        }
    }
}
