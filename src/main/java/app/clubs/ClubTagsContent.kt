/*
 * Renders each tag string as a BocciaStatusPill in list order, either inside its own spaced
 * FlowRow or directly in the caller's layout.
 */
package app.clubs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.elvito.ui.components.BocciaStatusPill

// Mode 1 wraps the tags in a spaced FlowRow; other modes emit them into the caller's FlowRow.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ClubTagsContent(mode: Int, tags: List<String>) {
    when (mode) {
        1 -> {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ClubTagsFlow(tags)
            }
            // The return keeps the tags from being emitted a second time by the call after the
            // when.
            return
        }
    }
    ClubTagsFlow(tags)
}

@Composable
private fun ClubTagsFlow(tags: List<String>) {
    // An empty list emits nothing, and duplicate tags each get their own pill.
    tags.forEach { tag ->
        BocciaStatusPill(tag)
    }
}
