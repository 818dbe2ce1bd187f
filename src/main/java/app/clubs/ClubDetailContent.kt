/*
 * Builds the item list for one club's detail screen. An instance is a function that, when invoked
 * on a LazyListScope, appends items in a fixed order. The header, spacer, dues, info and trailing
 * action items are always added. The about, story, contact, location, events and fundraising
 * sections are added only when the club data or the current ui state has content for them. The ui
 * state is read through uiState.value while the list is built, so the choice of sections reflects
 * the state at that moment.
 */
package app.clubs

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.chat.ScreenContentLambda
import app.club.dues.EmptyStateContent
import app.clubdashboard.ListItemLambda
import com.elvito.data.remote.dto.ClubDetail

/**
 * Implements (LazyListScope) -> Unit so that an instance can be passed directly as a lazy list
 * content function.
 */
class ClubDetailContent(
    private val club: ClubDetail,
    private val items: List<FundraisingItem>,
    private val onWebsiteClick: (String) -> Unit,
    private val onEmailClick: (String) -> Unit,
    private val onPhoneClick: (String) -> Unit,
    private val onBackClick: () -> Unit,
    private val onMapClick: (String) -> Unit,
    private val context: Context,
    private val uiState: State<ClubUiState>,
    private val clubName: String,
    private val onMemberClick: (ClubEvent) -> Unit,
    private val onItemSelect: (FundraisingItem) -> Unit,
    private val onJoinClick: () -> Unit,
    private val onDonateClick: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Items appear on screen in the order these scope calls run, so reordering the calls reorders
     * the sections.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ClubDetailItem(
                club,
                onWebsiteClick,
                onEmailClick,
                onPhoneClick,
                onBackClick,
                onMapClick,
                context,
                uiState
            )
        }
        scope.item {
            HeaderSpacer()
        }

        scope.item {
            DuesUiState(clubName, club)
        }

        // About section
        val hasAboutContent = !club.description.isNullOrBlank() || !club.about.isNullOrBlank()
        // The title and the body are added together when either description or about has non-blank
        // text.
        if (hasAboutContent) {
            scope.item {
                AboutSectionTitle()
            }
            scope.item {
                AccountScreenLambdas(club)
            }
        }

        // Story section
        val hasAnyStoryContent = !club.story?.whoWeAre.isNullOrBlank() ||
                !club.story?.whoWeServe.isNullOrBlank() || !club.story?.whyBocciaMatters.isNullOrBlank()
        // A null story makes all three checks read as blank, so no story section is added.
        if (hasAnyStoryContent) {
            scope.item {
                StorySectionTitle()
            }
            scope.item {
                StorySection(club)
            }
        }
        scope.item {
            InfoSectionTitle()
        }
        scope.item {
            DropdownLambdas(club)
        }

        // Contact section
        val hasMediaContent = club.contact?.name != null ||
                club.contact?.email != null || club.contact?.phone != null ||
                !club.website.isNullOrBlank()
        // The contact fields are tested only for null here. A blank but non-null name alone
        // therefore adds the header, while the takeIf checks below skip every entry.
        if (hasMediaContent) {
            scope.item {
                DropDownMenuLambda()
            }
            // Each contact entry is added only when its own value is non-blank.
            club.contact?.name?.takeIf { it.isNotBlank() }?.let { name ->
                scope.item {
                    EmptyStateContent(title = name)
                }
            }
            club.contact?.email?.takeIf { it.isNotBlank() }?.let { email ->
                scope.item {
                    ChatScreenComposables(label = "📧", value = email, context = context)
                }
            }
            club.contact?.phone?.takeIf { it.isNotBlank() }?.let { phone ->
                scope.item {
                    ChatScreenComposables(label = "📱", value = phone, context = context)
                }
            }
            club.website?.takeIf { it.isNotBlank() }?.let { website ->
                scope.item {
                    ChatScreenComposables(label = "🌐", value = website, context = context)
                }
            }
        }

        // Location section
        if (club.address != null) {
            // The location section depends only on address being non-null, not on its contents.
            scope.item {
                TabsRowContent()
            }
            scope.item {
                LocationSection(club)
            }
        }

        // Events section
        if (uiState.value.upcomingEvents.isNotEmpty()) {
            scope.item {
                DropDownMenuContent()
            }
            // Keys must be unique across the whole lazy list, and that includes the fundraising
            // item keys added below.
            scope.items(uiState.value.upcomingEvents, key = { it.id }) { event ->
                ListItemContent(event, onMemberClick)
            }
        }

        // Fundraising Section
        if (club.fundraising?.active == true && items.isNotEmpty()) {
            // A null fundraising or a null active flag counts as inactive. Both the flag and a
            // non-empty items list are needed.
            scope.item {
                LazyRowContent(showClubSection = false)
            }

            scope.items(items, key = { it.id }) { item ->
                ListItemLambda(item, onItemSelect, club)
            }

            scope.item {
                ScreenContentLambda(club, onItemSelect)
            }
        }

        scope.item {
            // Added after every optional section, so it sits at the end of the list whenever the
            // empty state below is skipped.
            DropdownLambdas(club, onBackClick, onPhoneClick, onJoinClick, onDonateClick, onItemSelect, uiState)
        }

        // Empty State
        if (uiState.value.upcomingEvents.isEmpty() && !(club.fundraising?.active == true && items.isNotEmpty())) {
            // This checks whether the fundraising section was shown, not only the raw items list. With
            // fundraising inactive but items present, the empty state appears.
            scope.item {
                // For example, if there are no events and fundraising is active but items is
                // empty, the fundraising section was skipped and this item is shown.
                CategoryCardListScreenContent()
            }
        }
    }
}
