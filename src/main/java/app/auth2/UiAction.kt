/*
 * Wraps one small UI step in a no-argument callback, with the kind number choosing the step:
 * invoke casts first and second to the types that kind needs. The steps include navigation,
 * opening a browser, updating a view model's state, forwarding a value to a callback and removing
 * a socket listener. Kinds 0 through 13 have explicit branches, and any other value cancels a
 * player registration. Callers must pair each kind with matching argument types.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.chat.ChatViewModel
import app.club.email.ClubEmailUiState
import app.clubs.openUrl
import app.donations.DonateViewModel
import app.home.HomeViewModel
import app.navigation2.NavGraphLambda
import app.ui.coach.SlugAction
import app.ui.player.PlayerListViewModel
import com.elvito.data.remote.dto.AppVersionInfo
import com.elvito.data.remote.dto.CampaignSummary
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.data.remote.dto.DonationCampaign
import com.elvito.data.remote.dto.EmailAccountDto
import com.elvito.data.remote.dto.EmailMemberDto
import com.elvito.data.remote.dto.EventSummary
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UiAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                // open the club dashboard for the slug argument, otherwise go home
                val club = (first as NavBackStackEntry).arguments?.getString("slug")
                val nav = second as NavController
                if (club != null && !club.isBlank()) nav.navigate("club/$club/dashboard", SlugAction(club, 12))
                else nav.navigate("home", NavGraphLambda(6))
            }
            // When apkUrl is null, a default download path is appended to the fixed host.
            12 -> {
                // download the APK in a browser
                val apkUrl = (first as AppVersionInfo).apkUrl
                (second as Context)
                    .startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example" + (apkUrl ?: "/downloads/app.apk"))))
            }
            11 -> {
                // refresh, then run the follow-up action
                val homeViewModel = first as HomeViewModel
                // The refresh is launched but not awaited, so the follow-up action runs before the
                // refresh finishes.
                homeViewModel.viewModelScope.launch { homeViewModel.refreshDashboard() }
                (second as () -> Unit).invoke()
            }
            10 -> {
                // open the club website, adding https:// when no scheme is given
                (first as ClubDetail).website?.let { website ->
                    (second as Context).openUrl(if (website.startsWith("http://") || website.startsWith("https://")) website else "https://$website")
                }
            }
            9 -> {
                (first as (String) -> Unit).invoke(second as String)
            }
            8 -> {
                // select the campaign summary
                (second as MutableState<CampaignSummary?>).value = first as CampaignSummary
            }
            // Passes the event slug, or an empty string when the slug is null.
            7 -> {
                (first as (String) -> Unit).invoke((second as EventSummary).slug ?: "")
            }
            6 -> {
                (first as (EmailMemberDto) -> Unit).invoke(second as EmailMemberDto)
            }
            // The callback is skipped when the account has no id.
            5 -> {
                (first as EmailAccountDto).id?.let { accountId -> (second as (String) -> Unit).invoke(accountId) }
            }
            4 -> {
                // dismiss unless an action is still running
                if (!(first as State<ClubEmailUiState>).value.actionInProgress)
                    (second as MutableState<String?>).value = null
            }
            // A campaign without an id selects an empty string.
            3 -> {
                // select the campaign
                val campaignId = (second as DonationCampaign).id ?: ""
                (first as DonateViewModel).mutableUiState.update { it.copy(selectedCampaignId = campaignId) }
            }
            // Example: input "  hi " is passed on as "hi".
            2 -> {
                // pass on the trimmed input
                (first as (String) -> Unit).invoke((second as MutableState<String>).value.trim())
            }
            1 -> {
                // clear all messages and close the dialog
                (first as ChatViewModel).mutableUiState.update { it.copy(messages = emptyList()) }
                (second as MutableState<Boolean>).value = false
            }
            // DeletedMessageObserver hands this to awaitClose, so it runs when that flow closes.
            0 -> {
                // stop listening for deleted messages
                (first as ChatRepository).socket.off("message-deleted", second as ChatSocketListener)
            }
            else -> {
                val playerListViewModel = first as PlayerListViewModel
                val registrationId = second as String
                // The cancellation runs in the view model's scope, so it continues after this
                // callback returns.
                playerListViewModel.viewModelScope.launch { playerListViewModel.cancelRegistration(registrationId) }
            }
        }
    }
}
