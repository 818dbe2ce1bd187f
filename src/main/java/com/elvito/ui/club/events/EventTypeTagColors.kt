/*
 * Pairs a background and a text color for one event type tag.
 */
package com.elvito.ui.club.events

import androidx.compose.ui.graphics.Color

private data class EventTypeTagColors(val background: Color, val text: Color)
