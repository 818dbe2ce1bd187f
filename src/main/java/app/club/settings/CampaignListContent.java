/*
 * One class serves two composables. Which constructor runs decides kind, and kind picks the call
 * in invoke. Both branches pass the recompose flags (bit 0 set), the Composer, the title, the
 * subtitle, the items and the onSelect callback, in that order. The second invoke argument is only
 * cast to Integer.
 */
package app.club.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import app.ui.UiHelpers;

public final class CampaignListContent implements h6.o_2 {
    // 0 renders the status chip row, 1 the dropdown selector.
    public final int kind;
    public final int changedFlags;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String subtitle;
    public final String title;

    public CampaignListContent(List items, String title, kotlin.jvm.functions.Function1 onSelect, String subtitle, int changedFlags) {
        // This overload lists items first and selects the dropdown path. The two constructors
        // differ only in parameter order, so swapping arguments at a call site changes which
        // composable renders.
        this.kind = 1;
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 falls to default, so the dropdown is rendered.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ClubSettingsScreenKt.StatusChipRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.subtitle, this.items, this.onSelect);
                return U5.B_2.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers.DropdownSelector(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer2, this.title, this.subtitle, this.items, this.onSelect);
                return U5.B_2.a;
        }
    }

    /**
     * This overload lists title first and sets kind 0, which selects StatusChipRow.
     */
    public CampaignListContent(String title, String subtitle, List items, kotlin.jvm.functions.Function1 onSelect, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }
}
