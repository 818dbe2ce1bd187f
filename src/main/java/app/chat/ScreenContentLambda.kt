/*
 * Holds eleven composable bodies behind one three-argument function type, and caseIndex selects
 * which one runs; each body reads its inputs from capturedState and capturedArg. Callers pass the
 * Composer as the second argument and the changed flags as the third. Every branch first checks
 * those flags to skip unchanged content, then opens a trace section only while tracing is active.
 * Branches that build click callbacks cache them in the composer's remembered slots inside a
 * replace group, so the same lambda instance survives recomposition until its captured inputs
 * change.
 */
package app.chat

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.clubdashboard.ClubDashboardViewModel
import app.clubs.ClubItemAction
import app.clubs.ClubPublicScreenKt
import app.clubs.ClubPublicUiState
import app.clubs.ClubPublicViewModel2
import app.eventdetail.EventDetailContent
import app.eventdetail.EventDetailUiState
import app.eventdetail.EventDetailViewModel
import app.ui.components.BocciaPanels
import app.ui.components.BocciaPanelsComposables
import app.ui.organizer.OrganizerEventDetailScreen
import app.ui.organizer.OrganizerEventDetailUiState
import app.ui.player.PlayerRankingCard
import app.ui.screens.ContentSlot
import app.ui.screens.StateSetterAction
import app.ui.theme.ColorTokens
import app.util.AppHelpers
import com.elvito.data.remote.dto.ClubDetail
import com.elvito.domain.model.Event
import com.elvito.domain.model.PlayerProfile

// Several composable content lambdas in one class; caseIndex selects which body runs.
class ScreenContentLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedState: Any?,
    @JvmField val capturedArg: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * This secondary constructor takes its arguments in a different order and maps (capturedArg,
     * state, caseIndex) onto the primary (caseIndex, capturedState, capturedArg). Mixing up the
     * two orders silently swaps the captured values.
     */
    constructor(capturedArg: Any?, state: State<*>, caseIndex: Int) : this(caseIndex, state, capturedArg)

    /**
     * p2 must be a Composer and p3 a Number holding the changed flags. capturedState and
     * capturedArg must have the types the chosen branch casts them to; otherwise a
     * ClassCastException is thrown in the middle of composition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // that it may skip; otherwise the content is recomposed. Every branch opens with
                // this same check.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A trace section is started only while a trace is running, and each start is
                    // matched by the traceEventEnd at the end of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(-176108566, changed, -1,
                            "com.elvito.ui.club.chat.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:152)")
                    }
                    // Reading the captured State's value during composition subscribes this body
                    // to it, so a change in isManager recomposes it and the S.P1_2.g call below
                    // appears or disappears.
                    val showManage = ((this.capturedState as State<*>).value as ChatUiState).isManager
                    if (showManage) {
                        // The callback is remembered with no key: the StateSetterAction is built
                        // on the first composition and the same instance is reused afterwards, and
                        // it is not rebuilt when capturedArg changes.
                        composer.startReplaceGroup(-945165822)
                        var onClick = composer.rememberedValue()
                        if (onClick === Composer.Empty) {
                            onClick = StateSetterAction(this.capturedArg as MutableState<*>, 9)
                            composer.updateRememberedValue(onClick)
                        }
                        composer.endReplaceGroup()
                        S.P1_2.g(onClick as () -> Unit, null, false, null, null,
                            ChatScreenComposables.topBarAction, composer, 196614, 30)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1820890069, changed, -1,
                            "com.elvito.ui.club.dashboard.ClubDashboardScreen.<anonymous> (ClubDashboardScreen.kt:98)")
                    }
                    // changedInstance compares the view model by identity. A new
                    // ClubDashboardViewModel instance rebuilds the vm::refresh reference, while
                    // the same instance keeps the cached one.
                    composer.startReplaceGroup(1994453421)
                    val vm = this.capturedState as ClubDashboardViewModel
                    val changedInstance = composer.changedInstance(vm)
                    var onRefresh = composer.rememberedValue()
                    if (changedInstance || onRefresh === Composer.Empty) {
                        onRefresh = vm::refresh
                        composer.updateRememberedValue(onRefresh)
                    }
                    composer.endReplaceGroup()
                    // The slot content is a remembered composable lambda that wraps ContentSlot,
                    // and capturedArg must be a String for that cast.
                    S.P1_2.g(onRefresh as () -> Unit, null, false, null, null,
                        rememberComposableLambda(254965080, true, ContentSlot(this.capturedArg as String, 2),
                            composer, 54), composer, 196608, 30)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(882401734, changed, -1,
                            "com.elvito.ui.club.dashboard.ClubDashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubDashboardScreen.kt:179)")
                    }
                    // titleText comes from b0.j_2.x with a fixed id and is passed as InfoPanel's
                    // first argument.
                    val titleText = b0.j_2.x(2131820764, composer, 0)
                    // capturedState wins when it is non-null and capturedArg is the fallback. With
                    // capturedState null and capturedArg "Offline", bodyText is "Offline"; with
                    // both null, null reaches InfoPanel.
                    val bodyText = (this.capturedState as String?) ?: (this.capturedArg as String?)
                    BocciaPanels.InfoPanel(titleText, bodyText, null, composer, 0, 2)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1879505602, changed, -1,
                            "com.elvito.ui.clubs.ClubPublicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubPublicScreen.kt:137)")
                    }
                    // The value read subscribes this body to the ClubPublicUiState, so a new error
                    // recomposes the card with the new message.
                    var msg = ((this.capturedState as State<*>).value as ClubPublicUiState).error
                    // The fallback lookup runs only when error is null, so it sits in its own
                    // replace group; without that group, the slot positions of the remembered
                    // onRetry below would shift between the two cases.
                    composer.startReplaceGroup(-32599978)
                    if (msg == null) {
                        msg = b0.j_2.x(2131820941, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-32596884)
                    val vm = this.capturedArg as ClubPublicViewModel2
                    val changedInstance = composer.changedInstance(vm)
                    var onRetry = composer.rememberedValue()
                    // vm::retry is cached and rebuilt only when a different view model instance
                    // arrives, so BocciaErrorCard gets a stable callback across recompositions.
                    if (changedInstance || onRetry === Composer.Empty) {
                        onRetry = vm::retry
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    BocciaPanels.BocciaErrorCard(msg, onRetry as () -> Unit, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-2065606634, changed, -1,
                            "com.elvito.ui.clubs.ClubPublicScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ClubPublicScreen.kt:336)")
                    }
                    composer.startReplaceGroup(-32270494)
                    val club = this.capturedState as ClubDetail
                    val changedInstance = composer.changedInstance(club)
                    val onWhatsApp = this.capturedArg as (ClubDetail) -> Unit
                    // This uses the non-short-circuit or so that composer.changed(onWhatsApp)
                    // always runs. Each changed call records its value in a slot, so skipping it
                    // when the club changed would leave the slots out of step on the next
                    // composition.
                    val anyChanged = changedInstance or composer.changed(onWhatsApp)
                    var onClick = composer.rememberedValue()
                    if (anyChanged || onClick === Composer.Empty) {
                        // ClubItemAction captures both club and onWhatsApp, which is why either of
                        // them changing rebuilds it.
                        onClick = ClubItemAction(club, onWhatsApp, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // Because onClick is cached, ClubActionButton receives the same instance until
                    // club or onWhatsApp changes.
                    ClubPublicScreenKt.ClubActionButton(onClick as () -> Unit, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-17297136, changed, -1,
                            "com.elvito.ui.components.BocciaErrorCard.<anonymous> (BocciaPanels.kt:454)")
                    }
                    // Typography and the color scheme are read from composition locals through
                    // composer.consume, and each read is wrapped in its own nested trace section
                    // started with changed flags 0.
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    val typography = composer.consume(S.j3_2.a) as S.i3_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val style = typography.j
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(S.k0_2.a) as S.i0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val color = colorScheme.w_3
                    // capturedState must be a non-null String; it is passed to S.b3_2.b together
                    // with the style and color taken above.
                    S.b3_2.b(this.capturedState as String, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 0, 0, 65530)
                    // capturedArg is an optional callback: when it is null, only the text call
                    // above runs and S.P1_2.b is never called.
                    val action = this.capturedArg as (() -> Unit)?
                    if (action != null) {
                        val buttonPadding = S.y_2.a_3
                        // The button colors are built from ColorTokens.errorButtonContainer, and
                        // the button content is the shared
                        // BocciaPanelsComposables.errorActionContent.
                        S.P1_2.b(action, null, false, null,
                            S.y_2.a(ColorTokens.errorButtonContainer, c0.u_2.d, composer, 54, 12), null, null, null,
                            null, BocciaPanelsComposables.errorActionContent, composer, 805306368, 494)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-938624891, changed, -1,
                            "com.elvito.ui.events.EventDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EventDetailScreen.kt:101)")
                    }
                    // This follows the same pattern as the club error card: the error falls back
                    // to a fixed string when null, inside its own replace group, and the retry
                    // reference, here vm::loadEvent, is cached per view model instance.
                    var msg = ((this.capturedState as State<*>).value as EventDetailUiState).error
                    composer.startReplaceGroup(395759521)
                    if (msg == null) {
                        msg = b0.j_2.x(2131821477, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(395762774)
                    val vm = this.capturedArg as EventDetailViewModel
                    val changedInstance = composer.changedInstance(vm)
                    var onRetry = composer.rememberedValue()
                    if (changedInstance || onRetry === Composer.Empty) {
                        onRetry = vm::loadEvent
                        composer.updateRememberedValue(onRetry)
                    }
                    composer.endReplaceGroup()
                    BocciaPanels.BocciaErrorCard(msg, onRetry as () -> Unit, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1592553402, changed, -1,
                            "com.elvito.ui.events.EventDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EventDetailScreen.kt:241)")
                    }
                    // capturedArg must be a Context and capturedState an Event, and both are
                    // passed straight to EventDetailContent.
                    val context = this.capturedArg as Context
                    EventDetailContent(this.capturedState as Event, context, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1010590444, changed, -1,
                            "com.elvito.ui.home.LandingScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LandingScreen.kt:65)")
                    }
                    val title = b0.j_2.x(2131821699, composer, 0)
                    val message = b0.j_2.x(2131821698, composer, 0)
                    val primaryAction = b0.j_2.x(2131821687, composer, 0)
                    val secondaryAction = b0.j_2.x(2131821706, composer, 0)
                    // capturedState is passed right after primaryAction and capturedArg right
                    // after secondaryAction, so swapping them at construction swaps which callback
                    // each label gets.
                    BocciaPanels.ActionCard(title, message, null, null, null, primaryAction,
                        this.capturedState as () -> Unit, secondaryAction, this.capturedArg as () -> Unit,
                        composer, 0, 28)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1200806375, changed, -1,
                            "com.elvito.ui.organizer.OrganizerEventDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrganizerEventDetailScreen.kt:169)")
                    }
                    // All three fields come from separate reads of st.value in the same
                    // composition; any later change to the state recomposes this body with fresh
                    // values.
                    val st = this.capturedState as State<*>
                    val registrationCount = (st.value as OrganizerEventDetailUiState).registrationCount
                    val maxParticipants = (st.value as OrganizerEventDetailUiState).maxParticipants
                    val description = (st.value as OrganizerEventDetailUiState).description
                    // In this branch capturedArg must be the Event and capturedState the State,
                    // the reverse of the error-card branches.
                    OrganizerEventDetailScreen.RegistrationSummary(this.capturedArg as Event, registrationCount,
                        maxParticipants, description, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1705962616, changed, -1,
                            "com.elvito.ui.player.ProfileSummaryCard.<anonymous> (PlayerDashboardScreen.kt:303)")
                    }
                    val title = b0.j_2.x(2131822125, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)")
                    }
                    // The title text uses typography.h, read through the same nested-trace theme
                    // lookup as the error card branch.
                    val typography = composer.consume(S.j3_2.a) as S.i3_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    S.b3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.h, composer, 0, 0, 65534)
                    val profile = this.capturedState as PlayerProfile
                    // City and province are passed to AppHelpers.joinNonNull as a vararg array,
                    // and the location row is shown only when that call returns non-null.
                    val loc = AppHelpers.joinNonNull(*arrayOf(profile.city, profile.province))
                    // Each optional row sits in its own replace group, so showing or hiding one
                    // row does not shift the slots of the rows after it.
                    composer.startReplaceGroup(-1377716318)
                    if (loc != null) {
                        BocciaPanels.DetailRow(b0.j_2.x(2131822126, composer, 0), loc, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val classification = profile.classification
                    composer.startReplaceGroup(-1377709720)
                    if (classification != null) {
                        BocciaPanels.DetailRow(b0.j_2.x(2131822123, composer, 0), classification, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val experience = profile.experienceLevel
                    composer.startReplaceGroup(-1377702908)
                    if (experience != null) {
                        BocciaPanels.DetailRow(b0.j_2.x(2131822124, composer, 0), experience, composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1377697053)
                    // seekingPracticePartner is a nullable flag: null and false both skip the
                    // badge call, and only true shows it.
                    if (profile.seekingPracticePartner == true) {
                        BocciaPanels.BocciaBadge(b0.j_2.x(2131822122, composer, 0), null, composer, 0, 2)
                    }
                    composer.endReplaceGroup()
                    val buttonPadding = S.y_2.a_3
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
                    }
                    val colorScheme = composer.consume(S.k0_2.a) as S.i0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // S.y_2.a receives colorScheme.a_3 and 0L, and its result becomes the colors
                    // argument of the button call below.
                    val colors = S.y_2.a(colorScheme.a_3, 0L, composer, 0, 14)
                    val content = PlayerRankingCard.actionButtonContent
                    // capturedArg must be the click callback, and the button content is the shared
                    // PlayerRankingCard.actionButtonContent.
                    S.P1_2.b(this.capturedArg as () -> Unit, null, false, null, colors, null, null, null, null,
                        content, composer, 805306368, 494)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every branch falls through to here, so invoke returns Unit whichever case ran.
        return Unit
    }
}
