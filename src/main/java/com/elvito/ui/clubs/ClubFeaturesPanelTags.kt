/*
 * Returns a FlowRow-scoped composable lambda that draws one BocciaStatusPill per tag, in list
 * order; an empty list draws nothing.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.elvito.ui.components.BocciaStatusPill

@OptIn(ExperimentalLayoutApi::class)
fun clubFeaturesPanelTags(tags: List<String>): @Composable FlowRowScope.() -> Unit = {
    tags.forEach { tag ->
        BocciaStatusPill(tag)
    }
}
