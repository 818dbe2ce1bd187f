/*
 * Stores the arguments of one SettingsTextField call so it can be invoked again later. These are
 * the campaign id, label, change callback, line limits and placeholder, plus two sets of changed
 * flags. invoke casts the first argument to a Composer and forwards everything.
 */
package app.club.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledTextField implements h6.o_2 {
    public final int changedFlags;
    public final int changedFlags2;
    public final String campaignId;
    public final String label;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int maxLines;
    public final int minLines;
    public final String placeholder;

    public LabeledTextField(String campaignId, String label, kotlin.jvm.functions.Function1 onValueChange, int minLines, int maxLines, String placeholder, int changedFlags, int changedFlags2) {
        this.campaignId = campaignId;
        this.label = label;
        this.onValueChange = onValueChange;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholder = placeholder;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first flags get bit 0 set and pass through updateChangedFlags. changedFlags2 is
        // forwarded unchanged.
        ClubSettingsScreenKt.SettingsTextField(this.campaignId, this.label, this.onValueChange, this.minLines, this.maxLines, this.placeholder, composer, iUpdateChangedFlags, this.changedFlags2);
        return U5.B_2.a;
    }
}
