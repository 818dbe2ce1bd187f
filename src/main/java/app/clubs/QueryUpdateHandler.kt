/*
 * Writes a text field's new value into one filter of ClubsViewModel's state and then asks the view
 * model to reload.
 */
package app.clubs

import kotlinx.coroutines.flow.update

internal class QueryUpdateHandler(
    val viewModel: ClubsViewModel,
    // 0 updates the query, 1 the region filter, anything else the city filter
    val variant: Int
) : (kotlin.String) -> Unit {
    override fun invoke(value: String) {
        when (variant) {
            // Blank input, such as only spaces, is stored as null, so a blank entry clears the
            // field.
            0 -> viewModel.mutableState.update { it.copy(query = if (value.isBlank()) null else value) }
            1 -> viewModel.mutableState.update { it.copy(regionFilter = if (value.isBlank()) null else value) }
            else -> viewModel.mutableState.update { it.copy(cityFilter = if (value.isBlank()) null else value) }
        }
        // Runs after every update, whichever field changed.
        viewModel.scheduleReload()
    }
}
