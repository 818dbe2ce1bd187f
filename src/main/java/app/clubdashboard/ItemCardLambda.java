/*
 * Restarts one list-item composable with the single item and change flags captured at
 * construction. The variant chooses among eleven targets, from event summary and DNS record cards
 * through dues, email, coach request, schedule day and ranking rows, down to a generic wrapper
 * that renders a ComposableLambda. The item is stored as Object and cast to the type the chosen
 * composable takes, so the caller must pair each variant with a matching item. A mismatch throws
 * ClassCastException at recomposition, not at construction.
 */
package app.clubdashboard;

import app.club.dues.DuesScreenKt;
import app.club.email.ClubEmailScreenKt;
import app.clubs.ClubPublicScreenKt;
import app.core.UnitValue;
import app.eventdetail.EventDetailContent;
import app.functions.Callback;
import app.functions.SuspendFunction2;
import app.support2.ArrayHelpersKt;
import app.support2.SharedUtils;
import app.ui.common.ComposableWrapper;
import app.ui.organizer.OrganizerEventDetailScreen;
import app.ui.player.PlayerRankingCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.elvito.data.remote.dto.DnsRecordDto;
import com.elvito.data.remote.dto.DuesPaymentDto;
import com.elvito.data.remote.dto.EmailMessageDto;
import com.elvito.data.remote.dto.EventDay;
import com.elvito.data.remote.dto.EventSummary;
import com.elvito.data.remote.dto.ManagerDuesPaymentDto;
import com.elvito.domain.model.CoachContactRequest;
import com.elvito.domain.model.EventScheduleDay;
import com.elvito.domain.model.PlayerRanking;

public final class ItemCardLambda implements SuspendFunction2 {
    public final int variant;
    /**
     * Held untyped so one class serves every variant. Its runtime type must match the variant's
     * cast; for example, variant 2 needs a DuesPaymentDto and variant 5 needs a Callback.
     */
    public final Object item;
    /**
     * The change flags from the first call, which each restart passes again with the lowest bit
     * set.
     */
    public final int changedBits;

    /**
     * The arguments come in the order flags, variant, item, which differs from the field order.
     */
    public ItemCardLambda(int changedBits, int variant, Object item) {
        this.variant = variant;
        this.item = item;
        this.changedBits = changedBits;
    }

    // Re-invokes the item composable selected by variant on recomposition.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Each branch dereferences this boxed value before anything else, so a null value throws
        // NullPointerException before any composable runs.
        Integer num = (Integer) changedArg;
        switch (variant) {
            case 0: {
                num.intValue();
                // Setting the lowest bit before updateChangedFlags makes the restarted call run
                // its body instead of skipping; the same step repeats in every branch.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SharedUtils.EventSummaryCard((EventSummary) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ArrayHelpersKt.DnsRecordCard((DnsRecordDto) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 2: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DuesScreenKt.PaymentHistoryCard((DuesPaymentDto) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 3: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                DuesScreenKt.ManagerPaymentCard((ManagerDuesPaymentDto) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 4: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ClubEmailScreenKt.EmailMessageCard((EmailMessageDto) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 5: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                // Here the item is a Callback rather than a data object, and it is handed to the
                // support actions row.
                ClubPublicScreenKt.SupportActionsRow((Callback) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 6: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                SharedUtils.CoachRequestCard((CoachContactRequest) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 7: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                EventDetailContent.EventScheduleDayCard((EventScheduleDay) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 8: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                OrganizerEventDetailScreen.ScheduleDayCard((EventDay) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            case 9: {
                num.intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                PlayerRankingCard.RankingsTableRow((PlayerRanking) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            // Every variant above 9, and any negative one, comes here and treats the item as a
            // ComposableLambda to render.
            default: {
                num.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                ComposableWrapper.Render((ComposableLambda) item, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }
}
