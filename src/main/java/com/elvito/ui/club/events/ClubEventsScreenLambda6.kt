package com.elvito.ui.club.events

// Forwards the captured arguments to ClubEventsScreenBody.
class ClubEventsScreenLambda6(private val showForm: Boolean, private val name: String, private val eventType: String, private val location: String, private val startDate: String, private val startTime: String, private val endDate: String, private val endTime: String, private val description: String, private val maxAttendees: String, private val isSubmitting: Boolean, private val onNameChange: (String) -> Unit, private val onEventTypeChange: (String) -> Unit, private val onLocationChange: (String) -> Unit, private val onStartDateChange: (String) -> Unit, private val onStartTimeChange: (String) -> Unit, private val onEndDateChange: (String) -> Unit, private val onEndTimeChange: (String) -> Unit, private val onDescriptionChange: (String) -> Unit, private val onMaxAttendeesChange: (String) -> Unit, private val onSubmit: () -> Unit, private val onCancel: () -> Unit) {
    /**
     * The captured values are passed exactly as they were at construction.
     */
    @androidx.compose.runtime.Composable
    operator fun invoke() {
        // Argument order must match ClubEventsScreenBody's parameter list.
        ClubEventsScreenBody(showForm, name, eventType, location, startDate, startTime, endDate, endTime, description, maxAttendees, isSubmitting, onNameChange, onEventTypeChange, onLocationChange, onStartDateChange, onStartTimeChange, onEndDateChange, onEndTimeChange, onDescriptionChange, onMaxAttendeesChange, onSubmit, onCancel)
    }
}
