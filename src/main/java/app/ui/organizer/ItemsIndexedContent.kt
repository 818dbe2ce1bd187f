/*
 * Renders one thumbnail tile of a lazy list for a given index. The element at that index is loaded
 * asynchronously with Coil and drawn as a 100 dp image, cropped to fill its bounds, with a
 * rounded, outlined edge. A 28 dp button is overlaid on the image's top-end corner. The kind value
 * fixed at construction picks one of two otherwise matching branches. They differ only in the cast
 * applied to the element, the description resource, and the 0 or 1 passed to the button's action
 * and content. The list is read on every call, so it must still contain each index the lazy list
 * asks for.
 */
package app.ui.organizer

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

// Item content for an indexed image list: kind 0 holds string addresses, any other kind holds Uris.
class ItemsIndexedContent(
    private val items: List<Any?>,
    private val callback: ItemActions,
    private val kind: Int,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // kind never changes for an instance, so every index of one list takes the same branch;
        // any value other than 0 falls to the Uri branch.
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the element is not a String, including
                // when it is null. An index outside the list throws before anything is drawn.
                val uri = items[index] as String
                val context = LocalContext.current
                // A new request is built on each recomposition; crossfade fades the loaded image
                // in instead of swapping it abruptly.
                val model = ImageRequest.Builder(context)
                    .data(uri)
                    .crossfade(true)
                    .build()
                Box(
                    modifier = Modifier,
                ) {
                    // The description is formatted with index + 1, so the tile at index 0 is
                    // announced as number 1. Clipping before the border keeps the image inside the
                    // same 8 dp rounded outline.
                    AsyncImage(
                        model = model,
                        contentDescription = stringResource(
                            2131822062,
                            index + 1,
                        ),
                        modifier = Modifier.size(100.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.outline,
                                shape = RoundedCornerShape(8.dp),
                            ),
                        contentScale = ContentScale.Crop,
                    )
                    // Keying remember on callback and index keeps one click object across
                    // recompositions and rebuilds it only when either changes, e.g. when the tile
                    // is shown for index 2 instead of 3.
                    IconButton(
                        onClick = remember(callback, index) {
                            RemoveEntryAction(callback, index, 0)
                        },
                        modifier = Modifier.align(Alignment.TopEnd).size(28.dp),
                        content = ImageComponent(index, 0),
                    )
                }
            }

            else -> {
                // Same precondition as the string branch: every element must be a non-null Uri, or
                // this cast throws.
                val uri = items[index] as Uri
                val context = LocalContext.current
                val model = ImageRequest.Builder(context)
                    .data(uri)
                    .crossfade(true)
                    .build()

                Box(
                    modifier = Modifier,
                ) {
                    AsyncImage(
                        model = model,
                        contentDescription = stringResource(
                            2131822049,
                            index + 1,
                        ),
                        modifier = Modifier.size(100.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                width = 1.dp,
                                color = MaterialTheme.colorScheme.outline,
                                shape = RoundedCornerShape(8.dp),
                            ),
                        contentScale = ContentScale.Crop,
                    )
                    IconButton(
                        onClick = remember(callback, index) {
                            RemoveEntryAction(callback, index, 1)
                        },
                        modifier = Modifier.align(Alignment.TopEnd).size(28.dp),
                        content = ImageComponent(index, 1),
                    )

                }

            }
        }
    }
}
