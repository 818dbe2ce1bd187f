/*
 * Renders the three inputs of the contact dialog as outlined text fields in a column with 8dp
 * gaps. The caller owns the text through three MutableState holders. Each field reads its holder
 * and writes every edit back into it, so the caller always sees the current text. The description
 * parameters only set each field's accessibility content description, while the visible labels are
 * fixed English texts.
 */
package com.elvito.ui.coach

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material3.OutlinedTextField

@Composable
fun ContactCoachDialogFields(
    nameDescription: String,
    emailDescription: String,
    messageDescription: String,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    messageState: MutableState<String>
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = nameState.value,
            onValueChange = { nameState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = nameDescription
                },
            label = { Text("Name") },
            singleLine = true
        )
        OutlinedTextField(
            value = emailState.value,
            onValueChange = { emailState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = emailDescription },
            label = { Text("Email") },
            singleLine = true,
        )
        // The message field has a fixed height of 100dp and allows several lines, showing at most
        // 4 at once and scrolling past that.
        OutlinedTextField(
            value = messageState.value,
            onValueChange = { messageState.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .semantics { contentDescription = messageDescription },
            label = { Text("Message") },
            singleLine = false,
            maxLines = 4
        )
    }
}
