/*
 * Builds a hero card from a gradient-filled box holding a faint corner image, a column of optional
 * texts, a scrollable row of detail chips, and up to two buttons. Callers shape the card by
 * passing null labels and handlers or an empty list. Each detail chip hands its text to
 * HeroCardTexts. The texts mix onPrimary at several alphas over BocciaBrand's three gradient
 * stops.
 */
package com.elvito.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.util.Locale
import com.elvito.ui.theme.BocciaBrand

/**
 * Gradient hero card. Title, subtitle, body, detail chips and each button appear only when their
 * data is present.
 */
@Composable
internal fun HeroCardContent(
    title: String?,
    subtitle: String?,
    body: String?,
    details: List<Pair<String, String>>,
    primaryLabel: String?,
    onPrimaryClick: (() -> Unit)?,
    primaryEnabled: Boolean,
    secondaryLabel: String?,
    onSecondaryClick: (() -> Unit)?
) {
// linearGradient without start or end offsets runs from the top-left to the bottom-right corner.
// Padding comes after background in the chain, so the gradient fills the whole box while the
// content sits 22 dp inside it.
Box(
    modifier = Modifier
        .background(
            Brush.linearGradient(
                listOf(BocciaBrand.heroGradientStart, BocciaBrand.heroGradientMiddle, BocciaBrand.heroGradientEnd)
            )
        )
        .padding(22.dp)
) {
    // Decorative image in the top end corner; the texts keep clear of it with end padding
    Image(
        painter = painterResource(2131623937),
        contentDescription = null,
        modifier = Modifier.align(Alignment.TopEnd).size(88.dp).alpha(0.88f)
    )
// The image is declared before this column, so the texts draw over it wherever they overlap.
// spacedBy adds its 14 dp only between children that are actually emitted, so skipped items leave
// no gap.
Column(modifier = Modifier.fillMaxWidth(fraction = 1f), verticalArrangement = Arrangement.spacedBy(14.dp)) {
    // Locale.ROOT keeps the uppercasing independent of the device locale, for example Turkish
    // dotted i. The 96 dp end padding is the 88 dp image plus 8 dp of clearance.
    if (title != null) {
    Text(
        title.uppercase(Locale.ROOT),
        modifier = Modifier.padding(end = 96.dp),
        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.75f),
        style = MaterialTheme.typography.labelMedium
    )
    }
    // The subtitle uses full-opacity onPrimary, while the title uses 0.75 and the body 0.9, making
    // it the most prominent line.
    if (subtitle != null) {
        Text(
            subtitle,
            modifier = Modifier.padding(end = 96.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.headlineMedium
        )
    }
    if (body != null) {
    Text(
        body,
        modifier = Modifier.padding(end = 96.dp),
        color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.9f),
        style = MaterialTheme.typography.bodyLarge
    )
    }
    // An empty list emits no row, so no extra 14 dp gap appears.
    if (details.isNotEmpty()) {
        // horizontalScroll lets the chips run past the card width instead of wrapping or
        // shrinking. rememberScrollState keeps the offset across recompositions.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each pair becomes one chip in list order, with first as the bold heading and second
            // as the smaller line below it.
            details.forEach {
                // contentColor makes onPrimary the content colour inside the chip. The heading in
                // HeroCardTexts sets no colour of its own, so it uses that value.
                Surface(
                    shape = MaterialTheme.shapes.small,
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.12f),
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ) { HeroCardTexts(it.first, it.second) }
            }
        }
    }

    // Each button is shown only when both its label and its handler are given
    if (primaryLabel != null && onPrimaryClick != null || secondaryLabel != null && onSecondaryClick != null) {
        // && binds tighter than ||, so this outer test matches the two inner ones. The row and its
        // column gap exist only when at least one button will actually show.
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (primaryLabel != null && onPrimaryClick != null) {
                // primaryEnabled disables the primary button but does not hide it. The secondary
                // button has no equivalent flag.
                Button(
                    onClick = onPrimaryClick,
                    enabled = primaryEnabled,
                    colors = ButtonDefaults.buttonColors(containerColor = BocciaBrand.accent, contentColor = Color.White)
                ) { Text(primaryLabel) }
            }
            if (secondaryLabel != null && onSecondaryClick != null) {
                // White text and a 45%-white border let the unfilled secondary button stand out on
                // the gradient.
                OutlinedButton(
                    onClick = onSecondaryClick,
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.45f))
                ) { Text(secondaryLabel) }
            }
        }
    }

}
}
}
