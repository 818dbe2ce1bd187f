/*
 * Renders a club's details as label/value rows, leaving out any optional field that has no usable
 * value. ClubInfoListItem wraps ClubInfoPanel in a BocciaPanel so it can be used as a lazy list
 * item.
 */
package com.elvito.ui.clubs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvito.ui.components.BocciaPanel
import com.elvito.ui.components.BocciaKeyValueLine as DetailRow
import com.elvito.data.remote.dto.ClubDetail

/** Club summary panel with extended details. */
@Composable
fun ClubInfoPanel(detail: ClubDetail, managedBy: String?) {
    // managedBy is only null-checked, so a blank string still produces a row, unlike the detail
    // fields below.
    if (managedBy != null) {
        DetailRow(stringResource(2131820948), managedBy)
    }
    // takeIf turns blank text into null, so a value made only of whitespace hides the row just as
    // a missing one does.
    val sessionType = detail.sessionType?.takeIf { it.isNotBlank() }
    if (sessionType != null) {
        DetailRow(stringResource(2131820968), sessionType)
    }
    val hoursOfOperation = detail.hoursOfOperation?.takeIf { it.isNotBlank() }
    if (hoursOfOperation != null) {
        DetailRow(stringResource(2131820943), hoursOfOperation)
    }
    val cost = detail.cost?.takeIf { it.isNotBlank() }
    if (cost != null) {
        DetailRow(stringResource(2131820938), cost)
    }
    // The member count row is only shown for a positive count.
    val memberCount = detail.memberCount?.takeIf { it > 0 }
    if (memberCount != null) {
        DetailRow(stringResource(2131820954), memberCount.toString())
    }
    // This row always appears: hasManager equal to true picks one label, while false or null both
    // pick the other.
    DetailRow(
        stringResource(2131820951),
        if (detail.hasManager == true) stringResource(2131820950) else stringResource(2131820987),
    )
}

@Composable
fun LazyItemScope.ClubInfoListItem(detail: ClubDetail, managedBy: String?) {
    BocciaPanel {
        ClubInfoPanel(detail, managedBy)
    }
}
