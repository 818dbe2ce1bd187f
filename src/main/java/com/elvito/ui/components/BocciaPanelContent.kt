/*
 * Lays out caller content in a padded column with 12dp gaps between children and start alignment.
 * It is declared as a ColumnScope extension, so it can only be called inside a column scope.
 */
package com.elvito.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ColumnScope.BocciaPanelContent(content: @Composable ColumnScope.() -> Unit) {
    // The receiver scope is not used. The caller's content runs in this new Column's own scope,
    // inset 18dp on every side.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
