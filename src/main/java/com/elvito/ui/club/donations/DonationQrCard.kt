/*
 * Shows a donation card as a full-width, centred column: a heading, a line naming the selected
 * donation, then an optional QR image and an optional link with a button that opens it. The class
 * keeps its inputs as constructor values and is drawn by calling the instance like a composable
 * function. The QR block and the link block are each shown only when their value is non-null, and
 * each is decided on its own. Pressing the button passes the stored context, link and label to
 * openLink.
 */
package com.elvito.ui.club.donations

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvito.R

/**
 * Either nullable input hides its block, so the card can have both blocks, only one, or neither.
 */
internal class DonationQrCard(
    private val title: String,
    private val qrImage: ImageBitmap?,
    private val link: String?,
    private val context: Context,
    private val label: String,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.scan_to_donate),
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text =
                    if (title.isBlank()) {
                        stringResource(R.string.donation_selected_generic)
                    } else {
                        stringResource(R.string.donation_selected_format, title)
                    },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            if (qrImage != null) {
                // The spacer is inside the null check, so no 12 dp gap is left when there is no
                // image.
                Spacer(modifier = Modifier.height(12.dp))
                Image(
                    bitmap = qrImage,
                    contentDescription = stringResource(R.string.donation_qr_content_description),
                    modifier = Modifier.size(220.dp),
                )
            }
            // In this branch link is smart-cast to a non-null String, which lets it go straight to
            // Text and openLink.
            if (link != null) {
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = link,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The click lambda captures this instance's context, link and label.
                Button(onClick = { openLink(context, link, label) }) {
                    Text(text = stringResource(R.string.open_donation_link))
                }
            }
        }
    }
}
