/*
 * Renders one of three composable bodies, chosen by a kind code that the constructor sets: an
 * event detail panel (0), an organizer event-day card (1) or a language drop-down header (2). All
 * three constructors put their arguments into the same untyped fields, and invoke casts those
 * fields back according to kind, so each field holds only the type its kind's branch expects. Each
 * branch first checks whether the call can be skipped. It then wraps its work in optional trace
 * start/end pairs and passes content lambdas built from the stored values to the composables it
 * calls.
 */
package app.eventdetail

import S.P1_2
import S.b3_2
import S.i0_2
import S.i3_2
import S.j3_2
import S.k0_2
import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.coach.SetFlagAction
import app.language.LanguageViewModel
import app.menus.MenuContent4
import app.ui.organizer.EventDayCardContent
import app.ui.organizer.OrganizerRegistrationsViewModel
import app.clubdashboard.ScreenContentLambda2
import app.ui.components.BocciaPanels
import app.util.AppHelpers
import com.elvito.domain.model.Event

class EventPanelContent : Function3<Any, Composer, Int, Unit> {
    /**
     * The constructor sets this and it never changes: 0 for the event constructor, 1 for the
     * view-model constructor, 2 for the language constructor. invoke treats every value other than
     * 0 and 1 the same as 2.
     */
    private val kind: Int
    /**
     * Holds the Event for kind 0, the OrganizerRegistrationsViewModel for kind 1 and the expanded
     * MutableState for kind 2. invoke casts it without a check, so a mismatched type throws
     * ClassCastException.
     */
    private val subject: Any
    /**
     * In kind 0 a null value omits its detail row. Kind 1 forwards it to EventDayCardContent, and
     * kind 2 builds the header label from it.
     */
    private val name: String?
    private val title: String
    /**
     * A String for kinds 0 and 1, the LanguageViewModel for kind 2.
     */
    private val value: Any
    /**
     * The register callback for kind 0, the State for kind 1 and the Context for kind 2.
     */
    private val extra: Any

    /**
     * Kind 1: the state's content is never read here, only forwarded to EventDayCardContent.
     */
    constructor(
        viewModel: OrganizerRegistrationsViewModel,
        name: String?,
        title: String,
        value: String,
        extra: State<*>,
    ) {
        kind = 1
        subject = viewModel
        this.name = name
        this.title = title
        this.value = value
        this.extra = extra
    }

    /**
     * Kind 0: onRegister is later wrapped, together with the event, in a remembered
     * EventCallbacks.
     */
    constructor(
        event: Event,
        name: String?,
        onRegister: Function1<Event, Unit>,
        title: String,
        value: String,
    ) {
        kind = 0
        subject = event
        this.name = name
        this.extra = onRegister
        this.title = title
        this.value = value
    }

    /**
     * Kind 2: the expanded state must hold a Boolean, because invoke casts its value to Boolean.
     */
    constructor(
        name: String,
        expanded: MutableState<*>,
        viewModel: LanguageViewModel,
        context: Context,
        title: String,
    ) {
        kind = 2
        this.name = name
        subject = expanded
        this.value = viewModel
        this.extra = context
        this.title = title
    }

    /**
     * Dispatches on kind. scope is unused in every branch, and changed carries the caller's change
     * flags that decide skipping.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        val modifier = V.n_2.a
        when (kind) {
            0 -> {
                // If bits 0x11 equal 16, the caller reports nothing changed. For example, changed
                // 16 gives 16 and 0x11 = 16, so the body is skipped when the composer allows it;
                // changed 17 gives 17, so the body re-runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1636015235, changed, -1,
                            "com.elvito.ui.events.OverviewPanel.<anonymous> (EventDetailScreen.kt:280)",
                        )
                    }
                    val arrangement = C.m_2.a
                    // The same 8f spacing goes through C.j_2 twice, once for each spacing argument
                    // of C.V_2.a.
                    val spacing = 8f
                    val horizontalSpacing = C.j_2(spacing)
                    val verticalSpacing = C.j_2(spacing)
                    val str3 = value as String
                    val event = subject as Event
                    // The first block receives event, value and title through ScreenContentLambda2
                    // with selector 5, remembered by rememberComposableLambda under a fixed key.
                    C.V_2.a(
                        null, horizontalSpacing, verticalSpacing, 0, 0, null,
                        rememberComposableLambda(
                            -2054029982, true,
                            ScreenContentLambda2(5, event, str3, title), composer, 54,
                        ),
                        composer, 1573296, 57,
                    )
                    // The date-range row is the only row drawn without a divider before it. It is
                    // omitted when formatDateRange returns null.
                    val dateRange = AppHelpers.formatDateRange(event.startDate, event.endDate)
                    // Every optional row sits in its own replace group with a distinct key, so
                    // adding or removing one row between recompositions does not shift the slots
                    // of the rows after it.
                    composer.startReplaceGroup(1890063273)
                    if (dateRange != null) {
                        BocciaPanels.detailRow(b0.j_2.x(2131821461, composer, 0), dateRange, composer, 0)
                    }
                    composer.endReplaceGroup()
                    var venue = event.venue
                    var organizer: String? = null
                    // Blank venue text counts as a missing venue, so a venue made only of spaces
                    // hides the row instead of showing an empty value.
                    if (venue == null || venue.isBlank()) {
                        venue = null
                    }
                    composer.startReplaceGroup(1890068485)
                    if (venue != null) {
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821499, composer, 0), venue, composer, 0)
                    }
                    composer.endReplaceGroup()
                    var location = event.location
                    // The same blank-to-null rule as for venue applies to location.
                    if (location == null || location.isBlank()) {
                        location = null
                    }
                    composer.startReplaceGroup(1890074664)
                    if (location != null) {
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821472, composer, 0), location, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val registrationDeadline = event.registrationDeadline
                    composer.startReplaceGroup(1890080516)
                    // Two checks can hide the row: a null deadline skips formatting, and a
                    // deadline that formatDate cannot turn into text also hides it. Each check has
                    // its own nested group.
                    if (registrationDeadline != null) {
                        val formatDate = AppHelpers.formatDate(registrationDeadline)
                        composer.startReplaceGroup(1890082273)
                        if (formatDate != null) {
                            BocciaPanels.detailDivider(composer, 0)
                            BocciaPanels.detailRow(b0.j_2.x(2131821488, composer, 0), formatDate, composer, 0)
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1890088262)
                    // name is the constructor's name argument, not a field of the event.
                    if (name != null) {
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821458, composer, 0), name, composer, 0)
                    }
                    composer.endReplaceGroup()
                    val spotsAvailable = event.spotsAvailable
                    composer.startReplaceGroup(1890094784)
                    if (spotsAvailable != null) {
                        // The value goes through toInt before toString, so the row shows the
                        // integer form.
                        val spots = spotsAvailable.toInt()
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821493, composer, 0), spots.toString(), composer, 0)
                    }
                    composer.endReplaceGroup()
                    var cost = event.cost
                    // A blank cost hides its row in the same way.
                    if (cost == null || cost.isBlank()) {
                        cost = null
                    }
                    composer.startReplaceGroup(1890101668)
                    if (cost != null) {
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821460, composer, 0), cost, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Fallback order is organizerOrganization, then ownerName, then organizerName,
                    // taking the first non-null. Only that value is then checked for blankness, so
                    // a non-null blank organizerOrganization hides the row even when ownerName is
                    // set.
                    var organizerOrganization = event.organizerOrganization
                    if (organizerOrganization == null) {
                        organizerOrganization = event.ownerName
                        if (organizerOrganization == null) {
                            organizerOrganization = event.organizerName
                        }
                    }
                    if (organizerOrganization != null && !organizerOrganization.isBlank()) {
                        organizer = organizerOrganization
                    }
                    composer.startReplaceGroup(1890110485)
                    if (organizer != null) {
                        BocciaPanels.detailDivider(composer, 0)
                        BocciaPanels.detailRow(b0.j_2.x(2131821470, composer, 0), organizer, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // The register button is shown unless the event has no slug or registration is closed
                    if (!event.slug.isBlank() && event.registrationOpen != false) {
                        // A null registrationOpen counts as open; only an explicit false hides the
                        // button.
                        composer.startReplaceGroup(1890119261)
                        @Suppress("UNCHECKED_CAST")
                        val function1 = extra as Function1<Event, Unit>
                        // Both checks always run because Boolean or does not short-circuit. Each
                        // changed call reads and updates a slot, so skipping one would misalign
                        // the slots read after it.
                        val invalid = composer.changed(function1) or composer.changedInstance(event)
                        var remembered = composer.rememberedValue()
                        // The click handler is rebuilt only when the callback or event instance
                        // changed or nothing was stored yet. Recompositions with the same inputs
                        // therefore reuse the same Function0.
                        if (invalid || remembered === Composer.Empty) {
                            remembered = EventCallbacks(function1, event, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.endReplaceGroup()
                        // The button receives the cached handler, the modifier passed through
                        // d_2.e with 1.0f, and the shared content lambda
                        // EventDetailLambdas.registerButtonContent.
                        P1_2.b(
                            onClick, d_2.e(modifier, 1.0f), false, null, null, null, null, null, null,
                            EventDetailLambdas.registerButtonContent, composer, 805306416, 508,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                // Same skip test as kind 0.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1084180922, changed, -1,
                            "com.elvito.ui.organizer.OrganizerEventDaysScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OrganizerEventDaysScreen.kt:123)",
                        )
                    }
                    val fillWidth = d_2.e(modifier, 1.0f)
                    // These casts depend on the view-model constructor having stored exactly these
                    // types.
                    val viewModel = subject as OrganizerRegistrationsViewModel
                    val state = extra as State<*>
                    val text = value as String
                    // All stored values plus name go into EventDayCardContent; this branch draws
                    // nothing itself.
                    P1_2.c(
                        fillWidth, null, null, null, null,
                        rememberComposableLambda(
                            636805384, true,
                            EventDayCardContent(viewModel, name, title, text, state), composer, 54,
                        ),
                        composer, 196614, 30,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2141466234, changed, -1,
                            "com.elvito.ui.settings.LanguageTopBarAction.<anonymous> (LanguageTopBarAction.kt:49)",
                        )
                    }
                    val label = name + " \u25be"
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -561618718, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)",
                        )
                    }
                    // consume reads the current value of the composition local k0_2.a, and its b
                    // field becomes the label color.
                    val colorScheme = composer.consume(k0_2.a) as i0_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    val color = colorScheme.b
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -942794935, 0, -1,
                            "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)",
                        )
                    }
                    // Same pattern for j3_2.a; its m field becomes the label's text style.
                    val typography = composer.consume(j3_2.a) as i3_2
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    b3_2.b(
                        label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.m, composer, 0, 0, 65530,
                    )
                    val state = subject as MutableState<*>
                    // Throws ClassCastException if the state holds anything other than a non-null
                    // Boolean.
                    val expanded = state.value as Boolean
                    composer.startReplaceGroup(-157940442)
                    var remembered = composer.rememberedValue()
                    // This is remembered with no key, so the SetFlagAction built from the first
                    // state instance stays in use even if a later call stores a different state.
                    if (remembered === Composer.Empty) {
                        remembered = SetFlagAction(state, 9)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<*>
                    composer.endReplaceGroup()
                    val viewModel = value as LanguageViewModel
                    val context = extra as Context
                    // Passes the current expanded flag, the dismiss action and a remembered
                    // MenuContent4 lambda that receives the view model, context, title and the
                    // same state.
                    S.m_2.a(
                        expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null,
                        rememberComposableLambda(
                            -1268969877, true,
                            MenuContent4(viewModel, context, title, state), composer, 54,
                        ),
                        composer, 48, 48,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
