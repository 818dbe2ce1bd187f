package com.elvito.ui.club.events

// Forwards the captured arguments together with the composer to ClubEventsScreenBody.
class ClubEventsScreenLambda6(private val showForm: Boolean, private val name: String, private val eventType: String, private val location: String, private val startDate: String, private val startTime: String, private val endDate: String, private val endTime: String, private val description: String, private val maxAttendees: String, private val isSubmitting: Boolean, private val onNameChange: (String) -> Unit, private val onEventTypeChange: (String) -> Unit, private val onLocationChange: (String) -> Unit, private val onStartDateChange: (String) -> Unit, private val onStartTimeChange: (String) -> Unit, private val onEndDateChange: (String) -> Unit, private val onEndTimeChange: (String) -> Unit, private val onDescriptionChange: (String) -> Unit, private val onMaxAttendeesChange: (String) -> Unit, private val onSubmit: () -> Unit, private val onCancel: () -> Unit, private val changed: Int, private val changed1: Int, private val changed2: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Only the composer and p2 vary per call; the captured values, including changed, changed1 and
     * changed2, are passed exactly as they were at construction.
     */
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // Argument order must match ClubEventsScreenBody's parameter list, with the composer and
        // p2 last.
        ClubEventsScreenBody(showForm, name, eventType, location, startDate, startTime, endDate, endTime, description, maxAttendees, isSubmitting, onNameChange, onEventTypeChange, onLocationChange, onStartDateChange, onStartTimeChange, onEndDateChange, onEndTimeChange, onDescriptionChange, onMaxAttendeesChange, onSubmit, onCancel, changed, changed1, changed2, p1, p2)
    }
}
