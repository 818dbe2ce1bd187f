package com.elvito.ui.coach

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Send button of the contact dialog, built from the three text states. isSending both blocks
 * sending and turns the label into a spinner.
 */
@Composable
fun ContactCoachSendButton(
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    messageState: MutableState<String>,
    onSend: (String, String, String) -> Unit,
    isSending: Boolean
) {
    // The send action is rebuilt only when onSend changes. The three state holders are captured
    // and read when it runs, so it sends the texts as they are at the tap.
    val sendAction = remember(onSend) {
        { onSend(nameState.value, emailState.value, messageState.value) }
    }
    // filled is true only when none of name, email and message is blank, so an empty or
    // whitespace-only message cannot be sent.
    val filled = !nameState.value.isBlank() && !emailState.value.isBlank() && !messageState.value.isBlank()
    // The button is enabled only when filled is true and no request is in flight.
    Button(
        onClick = sendAction,
        modifier = Modifier.height(48.dp),
        enabled = filled && !isSending
    ) {
        if (isSending) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = MaterialTheme.colorScheme.onPrimary,
                strokeWidth = 2.dp
            )
        } else {
            Text("Send")
        }
    }
}
