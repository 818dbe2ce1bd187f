/*
 * Wraps one of six actions in a single no-argument callback, and the kind number chooses which one
 * runs when it is invoked: leaving a club chat room, deleting a chat message, deleting a dues
 * policy, deleting a donation campaign, switching bottom-nav tab, or applying a language. The
 * three untyped fields are cast according to kind, so each constructor call must pass values of
 * the types that branch expects. Kind 0 undoes what JoinClubRoutine set up and is handed to
 * awaitClose there.
 */
package app.auth2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.club.dues.DuesViewModel
import app.club.settings.ClubSettingsViewModel
import app.language.LanguageViewModel
import app.ui.components.BottomNavTab
import app.ui.components.RouteNavigator
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.DuesPolicyDto
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

class SocketCleanupAction(private val owner: Any?, private val target: Any?, private val id: Any?, private val kind: Int) :
    () -> Unit {

    /**
     * Takes kind first and reorders the arguments into the primary constructor; id must be a
     * String here.
     */
    constructor(kind: Int, owner: Any?, target: Any?, id: String) : this(owner, target, id, kind)

    /**
     * Builds a kind 1 message deletion, putting the marker state in target and the message id in
     * id.
     */
    constructor(
        viewModel: ChatViewModel,
        messageId: String,
        lastSentMarker: MutableState<*>,
    ) : this(viewModel, lastSentMarker, messageId, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // stop listening for new messages and leave the club room
                val repo = owner as ChatRepository
                repo.socket.off("new-message", target as ChatSocketListener)
                repo.socket.emit("leave-club", JSONObject().put("clubId", id as String))
            }
            1 -> {
                // delete the message on the server and drop it locally
                val messageId = id as String
                val viewModel = owner as ChatViewModel
                viewModel.chatRepository.socket.emit("delete-message", JSONObject().put("messageId", messageId))
                // The message is dropped from the UI state at once, without waiting for a server
                // reply.
                viewModel.mutableUiState.update { cur ->
                    cur.copy(messages = cur.messages.filterNot { it.id == messageId })
                }
                (target as MutableState<String?>).value = null
            }
            2 -> {
                // close the dialog and delete the dues policy
                (id as MutableState<Any?>).value = null
                val pid = (owner as DuesPolicyDto).id
                if (pid != null) {
                    val duesViewModel = target as DuesViewModel
                    duesViewModel.viewModelScope.launch { duesViewModel.deletePolicy(pid) }
                }
            }
            3 -> {
                // delete the campaign and close the dialog
                val cid = (owner as CampaignSummary).id
                if (cid != null) {
                    val settingsViewModel = target as ClubSettingsViewModel
                    // Unlike kind 2, the dialog stays open when the campaign id is null.
                    settingsViewModel.launchRequest(cid, "Campaign deleted") {
                        settingsViewModel.deleteCampaign(cid)
                    }
                    (id as MutableState<Any?>).value = null
                }
            }
            4 -> {
                // navigate to the tab unless it is the current route
                val route = (owner as BottomNavTab).route
                // Example: if the current route in id is "home" and the tab route is also "home",
                // no navigation happens.
                if ((id as String) != route) {
                    val nav = target as NavController
                    nav.navigate(route, RouteNavigator(nav, 0))
                }
            }
            else -> {
                // switch language
                val tag = id as String
                (target as MutableState<String?>).value = tag
                val languageViewModel = owner as LanguageViewModel
                languageViewModel.viewModelScope.launch { languageViewModel.applyLanguage(tag) }
            }
        }
    }
}
