package app.customdomain

import androidx.compose.runtime.MutableState
import com.elvito.data.remote.dto.DuesPolicyDto
import java.util.Locale

// Writes an incoming value into a form state; [kind] selects how the value is applied.
internal class StateUpdater(state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(value: Any?) {
        when (kind) {
            // These casts throw on a value of another type or on null.
            0, 1, 2, 3, 4, 7, 8, 9, 11, 12, 13, 14, 17, 18, 19 -> state.value = value as String
            5 -> state.value = value as DuesPolicyDto
            // Normalized: surrounding whitespace removed, lower case
            6 -> state.value = (value as String).trim().lowercase(Locale.ROOT)
            // Ignores the incoming flag and toggles the current one
            10 -> {
                // The cast still requires a Boolean argument even though its value is discarded.
                value as Boolean
                // The current state must already hold a Boolean.
                state.value = !(state.value as Boolean)
            }
            else -> state.value = value as Boolean
        }
    }
}
