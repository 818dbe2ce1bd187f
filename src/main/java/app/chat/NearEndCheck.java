/*
 * Decides whether a list has scrolled close enough to its end to fetch more, for one of four
 * screens chosen by the int passed to the constructor. Each case takes the last entry of the list
 * state's snapshot items and reads its data as an index, using 0 when there is no entry. It
 * compares that index with a threshold a few items before the end, and some cases also check
 * loading flags from the screen state.
 */
package app.chat;

import lists.ChatListState;
import lists.IndexedEntry;
import lists.ListEntry;
import lists.ListSnapshot;

import app.clubs.DirectoryUiState;

import app.eventdetail.EventListUiState;

import app.support2.CollectionUtils;

import app.ui.player.RankingsUiState;

import androidx.compose.runtime.State;

import function.Function0;

import java.util.List;

public final class NearEndCheck implements Function0 {
    /**
     * 0 selects chat, 1 clubs, 2 events, and any other value rankings.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatListState $listState;
    public final /* synthetic */ State $state$delegate;

    public NearEndCheck(ChatListState chatListState, State state, int i) {
        this.$r8$classId = i;
        this.$listState = chatListState;
        this.$state$delegate = state;
    }

    @Override // function.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // With 40 messages, a last index of 35 gives true and 34 gives false. With no
                // visible entry the index is 0, so a list of 5 or fewer messages always counts as
                // near its end.
                ListEntry lastChatEntry = (ListEntry) CollectionUtils.lastOrNull((List) ((ListSnapshot) this.$listState.snapshot()).items);
                return Boolean.valueOf((lastChatEntry != null ? ((IndexedEntry) lastChatEntry).data : 0) >= ((ChatUiState) this.$state$delegate.getValue()).messages.size() - 5);
            case 1:
                ListEntry lastClubEntry = (ListEntry) CollectionUtils.lastOrNull((List) ((ListSnapshot) this.$listState.snapshot()).items);
                // Clubs use a margin of 4 against the clubs list size, and no loading flags are
                // consulted here.
                return Boolean.valueOf((lastClubEntry != null ? ((IndexedEntry) lastClubEntry).data : 0) >= ((DirectoryUiState) this.$state$delegate.getValue()).clubs.size() - 4);
            case 2:
                ListEntry lastEventEntry = (ListEntry) CollectionUtils.lastOrNull((List) ((ListSnapshot) this.$listState.snapshot()).items);
                // Events compare against the snapshot's totalCount minus 3, and also require more
                // pages, no load in progress and a non-empty events list, so an empty list never
                // reports true.
                if ((lastEventEntry != null ? ((IndexedEntry) lastEventEntry).data : 0) >= ((ListSnapshot) this.$listState.snapshot()).totalCount - 3 && ((EventListUiState) this.$state$delegate.getValue()).hasMorePages && !((EventListUiState) this.$state$delegate.getValue()).isLoadingMore && !((EventListUiState) this.$state$delegate.getValue()).events.isEmpty()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ListEntry lastRankingEntry = (ListEntry) CollectionUtils.lastOrNull((List) ((ListSnapshot) this.$listState.snapshot()).items);
                // Rankings follow the events rule but skip the non-empty check.
                if ((lastRankingEntry != null ? ((IndexedEntry) lastRankingEntry).data : 0) >= ((ListSnapshot) this.$listState.snapshot()).totalCount - 3 && ((RankingsUiState) this.$state$delegate.getValue()).hasMorePages && !((RankingsUiState) this.$state$delegate.getValue()).isLoadingMore) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
