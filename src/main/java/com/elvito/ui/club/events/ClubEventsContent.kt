/*
 * Renders the club events screen body from a ClubEventsUiState held in a Compose State. Depending
 * on that state it shows a loading spinner, an error panel with a retry button, or a scrollable
 * event list. ClubEventsContent is built with the state, the view model and a selection callback,
 * then invoked like a function with the outer content padding. Most user actions go back to the
 * view model, either through wrapper objects built around it or through lambdas that call its
 * methods; joining an upcoming event goes to onEventSelected instead. The list shows a create form
 * or create button for managers only, a club/national scope toggle, the upcoming events with a
 * count, and the past events when there are any.
 */
package com.elvito.ui.club.events

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R
import com.elvito.data.remote.dto.EventSummary
import com.elvito.ui.club.events.ClubEventsScope as EventScope
import com.elvito.ui.components.parseIsoDate

/**
 * Holds the State object rather than a snapshot value, so each invocation reads the current value
 * during composition.
 */
class ClubEventsContent(
    private val uiState: State<ClubEventsUiState>,
    private val viewModel: ClubEventsViewModel,
    private val onEventSelected: (EventSummary) -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(padding), with the padding supplied by the enclosing layout.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Reading uiState.value inside composition subscribes this content to the state, so it
        // recomposes when the view model publishes a new ClubEventsUiState.
        val state = uiState.value

        // The order of the branches sets precedence: loading wins over error, and error wins over
        // content. If isLoading is true and error is also set, only the spinner shows.
        when {
            state.isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            }
            state.error != null -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                    contentAlignment = Alignment.Center
                ) {
                    // The fallback is resolved outside the Text because the message below rereads
                    // uiState.value.error, which stays nullable in the type system even though
                    // this branch is entered only when state.error is non-null.
                    val fallbackError = stringResource(R.string.error_unknown)
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = uiState.value.error ?: fallbackError,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Retry hands the view model to RefreshRef as the click handler; the list
                        // appears again only after the view model clears error and isLoading in
                        // the state.
                        Button(onClick = RefreshRef(viewModel)) {
                            Text(
                                text = stringResource(R.string.action_retry)
                            )
                        }
                    }
                }
            }
            else -> {
                // Modifier order matters here. The outer padding is applied before verticalScroll,
                // so the scroll viewport stays inside it. The 16dp padding comes after, so it
                // belongs to the scrolled content and moves with it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                ) {
                    // Create form or create button (managers only)
                    if (state.isManager) {
                        // showCreateForm switches between the full form and the create button, so
                        // a manager never sees both at once. Both variants end with the same 16dp
                        // spacer before the scope toggle.
                        if (state.showCreateForm) {
                            // The form object is built with every form field and a handler per
                            // field, then invoked at once by the trailing call. isCreating is
                            // passed as isSubmitting while a submission is in flight.
                            ClubEventsScreenLambda6(
                                showForm = state.editingEventId != null,
                                name = state.formEventName,
                                eventType = state.formEventType,
                                location = state.formEventLocation,
                                startDate = state.formEventStartDate,
                                startTime = state.formEventStartTime,
                                endDate = state.formEventEndDate,
                                endTime = state.formEventEndTime,
                                description = state.formEventDescription,
                                maxAttendees = state.formEventMaxAttendees,
                                isSubmitting = state.isCreating,
                                onNameChange = UpdateFormNameRef(viewModel),
                                onEventTypeChange = UpdateFormEventTypeRef(viewModel),
                                onLocationChange = UpdateFormLocationRef(viewModel),
                                onStartDateChange = UpdateFormStartDateRef(viewModel),
                                onStartTimeChange = UpdateFormStartTimeRef(viewModel),
                                onEndDateChange = UpdateFormEndDateRef(viewModel),
                                onEndTimeChange = UpdateFormEndTimeRef(viewModel),
                                onDescriptionChange = UpdateFormDescriptionRef(viewModel),
                                onMaxAttendeesChange = UpdateFormMaxAttendeesRef(viewModel),
                                onSubmit = SubmitFormRef(viewModel),
                                onCancel = CancelFormRef(viewModel)
                            )()

                            Spacer(modifier = Modifier.height(16.dp))
                        } else {
                            // The button only reaches the view model through
                            // ToggleCreateFormButtonRef; the form appears when the resulting state
                            // has showCreateForm set.
                            OutlinedButton(
                                onClick = ToggleCreateFormButtonRef(viewModel),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(48.dp)
                            ) {
                                Text(
                                    text = stringResource(R.string.action_create_event)
                                )
                            }

                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // Scope toggle
                    Text(
                        text = stringResource(R.string.label_view),
                        style = MaterialTheme.typography.titleSmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Neither chip keeps its own selection. Each one compares state.scope
                        // against its own constant, and clicks go to selectScope, so the highlight
                        // follows the state.
                        FilterChip(
                            selected = state.scope == EventScope.CLUB,
                            onClick = { viewModel.selectScope(EventScope.CLUB) },
                            label = { Text(stringResource(R.string.scope_club)) }
                        )
                        FilterChip(
                            selected = state.scope == EventScope.NATIONAL,
                            onClick = { viewModel.selectScope(EventScope.NATIONAL) },
                            label = { Text(stringResource(R.string.scope_national)) }
                        )
                    }

                    // Scope description
                    Spacer(modifier = Modifier.height(8.dp))
                    // The caption under the chips, like the section headings below, is chosen by
                    // one check: NATIONAL picks the national string, and any other scope picks the
                    // club string.
                    Text(
                        text = if (state.scope == EventScope.NATIONAL)
                            stringResource(R.string.events_title_national)
                        else
                            stringResource(R.string.events_title),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // Upcoming events section
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = if (state.scope == EventScope.NATIONAL)
                                stringResource(R.string.national_upcoming_events)
                            else
                                stringResource(R.string.club_upcoming_events),
                            style = MaterialTheme.typography.titleMedium
                        )
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument. With 1 upcoming event the singular form is filled with
                        // 1; with 3 the plural form is filled with 3.
                        Text(
                            text = pluralStringResource(R.plurals.events_count, state.upcomingEvents.size, state.upcomingEvents.size),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    if (state.upcomingEvents.isEmpty()) {
                        // The branches are checked in order, so national scope always gets the
                        // national message, even for managers. Managers in club scope get the
                        // club-specific text, and everyone else gets the generic one.
                        val emptyMessage = when {
                            state.scope == EventScope.NATIONAL ->
                                stringResource(R.string.no_national_upcoming_events)
                            state.isManager ->
                                stringResource(R.string.no_club_upcoming_events)
                            else ->
                                stringResource(R.string.no_upcoming_events)
                        }
                        // The empty card offers an action only when all three conditions hold: a
                        // manager, a closed form and club scope. A manager viewing the national
                        // scope gets no action, and neither does one who already has the form
                        // open.
                        EmptyEventsCard(
                            message = emptyMessage,
                            showAction = state.isManager && !state.showCreateForm && state.scope == EventScope.CLUB,
                            onAction = ToggleCreateFormRef(viewModel)
                        )
                    } else {
                        // Each card compares deletingEventId with its own id, so only the card
                        // being deleted shows the deleting state. Edit hands the whole event to
                        // startEditEvent. Delete sends requestDeleteEvent the name and a non-null
                        // id made with orEmpty.
                        state.upcomingEvents.forEach { event ->
                            EventCardWithActions(
                                event = event,
                                isManager = state.isManager,
                                isNational = state.scope == EventScope.NATIONAL,
                                isDeleting = state.deletingEventId == event.id,
                                onJoinClick = { onEventSelected(event) },
                                onEdit = { viewModel.startEditEvent(event) },
                                onDelete = { viewModel.requestDeleteEvent(event.id.orEmpty(), event.name) }
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                    }

                    // Past events section
                    if (state.pastEvents.isNotEmpty()) {
                        // Unlike the upcoming list, the past section has no empty placeholder.
                        // When pastEvents is empty, the divider and heading are skipped too.
                        Spacer(modifier = Modifier.height(16.dp))
                        HorizontalDivider()
                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = if (state.scope == EventScope.NATIONAL)
                                stringResource(R.string.national_past_events)
                            else
                                stringResource(R.string.club_past_events),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.primary
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Past items get their date from parseIsoDate on startDate. Delete actions
                        // are shown only to managers in club scope, so national past events are
                        // always read-only here.
                        state.pastEvents.forEach { event ->
                            PastEventItem(
                                event = event,
                                showDescription = true,
                                date = parseIsoDate(event.startDate),
                                description = event.description,
                                showActions = state.isManager && state.scope != EventScope.NATIONAL,
                                isDeleting = state.deletingEventId == event.id,
                                onDelete = { viewModel.requestDeleteEvent(event.id.orEmpty(), event.name) }
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }

                    // The trailing spacer keeps the last item away from the bottom edge when the
                    // column is scrolled to its end.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
