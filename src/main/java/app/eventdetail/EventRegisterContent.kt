/*
 * Renders the event registration screen as a composable function object. It picks one of three
 * layouts from the current registration state: a centered spinner while the event is still
 * loading, a confirmation view once submission has started, or a scrollable form. Reading
 * uiState.value at the top subscribes the whole screen to that state, so any change re-runs the
 * choice of branch. Field edits go to the presenter through UpdateFieldFunction objects, and the
 * submit button goes through ErrorUiState. Navigation leaves through onBackClick or through click
 * handlers built by LoginViewModel from onFieldChange, onRegisterClick and uiState.
 */
package app.eventdetail

import T6.d_2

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import buttoncontent.SubmitButtonContent

import com.elvito.R

import components.OptionDropdown

import formactions.ErrorUiState

import formhandlers.FieldDescription
import app.ui.coach.UpdateFieldFunction

import app.ui.components.NavConfigurator

class EventRegisterContent(
    val uiState: State<EventRegistrationState>,
    val onFieldChange: (String) -> Unit,
    val onRegisterClick: () -> Unit,
    val onBackClick: () -> Unit,
    val presenter: EventRegistrationViewModel,
    val nameText: String,
    val dateText: String,
    val venueText: String,
    val descriptionText: String,
    val capacityText: String,
    val priceText: String,
    val phoneText: String,
    val emailText: String,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Read once per composition, so every branch below works from the same snapshot instead of
        // re-reading uiState.
        val state = uiState.value

        // The spinner shows only when all three conditions hold. For example, isLoadingEvent true
        // with an event already present falls through to the form, and isSubmitting true always
        // reaches the confirmation branch, even while loading.
        if (state.isLoadingEvent && state.event == null && !state.isSubmitting) {
            // Only show full-screen loading if we haven't started submitting yet
            Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // Returning here keeps the other branches out of this composition pass.
            return
        }

        // The confirmation view replaces the form as soon as isSubmitting is set; it does not wait
        // for the submission to finish.
        if (state.isSubmitting) {
            val event = state.event
            // With a null event the message uses a generic label, and the summary and contact
            // block below are skipped.
            val eventName = event?.name ?: stringResource(R.string.label_this_event)
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription marks the icon as decorative, so screen readers
                    // skip it and the heading below carries the meaning.
                    Icon(
                        imageVector = d_2.n0(),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.label_registered),
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.semantics(properties = remember { NavConfigurator(5) }),
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.you_will_be_notified_when_you_are_selected_to_attend_event, eventName),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Checking the local val lets Kotlin smart-cast event to non-null for the
                    // summary and contact block.
                    if (event != null) {
                        Spacer(Modifier.height(16.dp))
                        EventRegistrationSummary(event)
                        Spacer(Modifier.height(16.dp))
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.label_event_contact),
                                style = MaterialTheme.typography.titleMedium,
                                modifier = Modifier.semantics(properties = remember { NavConfigurator(7) }),
                            )
                            Spacer(Modifier.height(8.dp))
                            Text(
                                text = stringResource(R.string.label_event_league),
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(
                                text = stringResource(R.string.label_event_reachout),
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // The email line appears only when contactEmail is non-null and
                            // contains at least one non-whitespace character; an empty or blank
                            // string hides it.
                            event.contactEmail?.takeIf { it.isNotBlank() }?.let {
                                Text(
                                    text = stringResource(R.string.label_event_contact_email, it),
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(24.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Keyed on all three inputs, remember rebuilds the handler whenever any of
                        // them changes instance, so it never keeps an outdated callback. The
                        // form's cancel button builds the same handler with 0 instead of 1.
                        OutlinedButton(
                            onClick = remember(uiState, onFieldChange, onRegisterClick) {
                                LoginViewModel(onFieldChange, onRegisterClick, uiState, 1)
                            },
                            modifier = Modifier.height(48.dp),
                            content = EventRegisterSingletons.successOutlinedButtonContent,
                        )
                        // Back goes straight to onBackClick with no wrapping.
                        Button(
                            onClick = onBackClick,
                            modifier = Modifier.height(48.dp),
                            content = EventRegisterSingletons.successButtonContent,
                        )
                    }
                }
            }
            // Returning here keeps the form out of the composition while the confirmation is
            // shown.
            return
        }

        // The 16dp padding is applied after verticalScroll, so it sits inside the scrolling
        // content and scrolls with it. spacedBy adds 16dp between every child, on top of the
        // explicit Spacers.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The header appears only once an event is loaded; the form itself still renders
            // without one.
            state.event?.let { EventRegistrationHeader(it) }

            Text(
                text = stringResource(R.string.register_for_event),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.clearAndSetSemantics(properties = remember { NavConfigurator(8) }),
            )

            // Each field follows the same pattern. Its value comes from state, and its change
            // handler is built once per presenter by UpdateFieldFunction with its own integer.
            // clearAndSetSemantics replaces the field's child semantics with one FieldDescription,
            // rebuilt only when its key string changes.
            OutlinedTextField(
                value = state.name,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 11) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(nameText) { FieldDescription(nameText, 10) }),
                label = EventRegisterSingletons.nameLabel,
                singleLine = true,
            )

            OutlinedTextField(
                value = state.club,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 12) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(dateText) { FieldDescription(dateText, 11) }),
                label = EventRegisterSingletons.clubLabel,
                singleLine = true,
            )

            OutlinedTextField(
                value = state.email,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 13) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(venueText) { FieldDescription(venueText, 4) }),
                label = EventRegisterSingletons.emailLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )

            OutlinedTextField(
                value = state.phone,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 14) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(descriptionText) { FieldDescription(descriptionText, 5) }),
                label = EventRegisterSingletons.phoneLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )

            // The dropdown takes its choices from EventRegistrationViewModel.categoryOptions and
            // sends selections through the same UpdateFieldFunction pattern; the trailing argument
            // is passed as null.
            OptionDropdown(
                stringResource(R.string.available_spots),
                state.category,
                EventRegistrationViewModel.categoryOptions,
                remember(presenter) { UpdateFieldFunction(presenter, 6) },
                null,
            )

            OutlinedTextField(
                value = state.coach,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 7) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(capacityText) { FieldDescription(capacityText, 6) }),
                label = EventRegisterSingletons.coachLabel,
                singleLine = true,
            )

            // This section heading takes its text from a numeric resource id passed straight to
            // stringResource; clearAndSetSemantics gives it a single semantics node.
            Text(
                text = stringResource(2131821503),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.clearAndSetSemantics(properties = remember { NavConfigurator(6) }),
            )

            // With singleLine false and maxLines 2, the field grows to two lines and then scrolls
            // inside itself.
            OutlinedTextField(
                value = state.requirements,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 8) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(priceText) { FieldDescription(priceText, 7) }),
                label = EventRegisterSingletons.requirementsLabel,
                singleLine = false,
                maxLines = 2,
            )

            OutlinedTextField(
                value = state.comments,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 9) },
                modifier = Modifier.fillMaxWidth()
                    .clearAndSetSemantics(properties = remember(phoneText) { FieldDescription(phoneText, 8) }),
                label = EventRegisterSingletons.commentsLabel,
                supportingText = EventRegisterSingletons.commentsSupportingText,
                singleLine = false,
                maxLines = 2,
            )

            // The height is fixed at 100dp with up to four lines; singleLine keeps the
            // OutlinedTextField default of false.
            OutlinedTextField(
                value = state.notes,
                onValueChange = remember(presenter) { UpdateFieldFunction(presenter, 10) },
                modifier = Modifier.fillMaxWidth().height(100.dp)
                    .clearAndSetSemantics(properties = remember(emailText) { FieldDescription(emailText, 9) }),
                label = EventRegisterSingletons.notesLabel,
                maxLines = 4,
            )

            Spacer(Modifier.height(8.dp))
            // Enabled follows isSending, not isSubmitting, so taps are ignored while isSending is
            // true and ErrorUiState is not fired again. SubmitButtonContent receives uiState
            // itself and reads the state on its own.
            Button(
                onClick = remember(presenter) { ErrorUiState(presenter, 7) },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = !state.isSending,
                content = SubmitButtonContent(uiState, 17),
            )

            // Cancel uses the same LoginViewModel construction as the confirmation view's outlined
            // button, but with 0.
            OutlinedButton(
                onClick = remember(uiState, onFieldChange, onRegisterClick) {
                    LoginViewModel(onFieldChange, onRegisterClick, uiState, 0)
                },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                content = EventRegisterSingletons.cancelButtonContent,
            )

            // Adds extra room after the last button at the end of the scrolled content.
            Spacer(Modifier.height(16.dp))
        }
    }
}
