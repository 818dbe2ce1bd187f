/*
 * A no-argument action that removes the photo at a given index from the OrganizerEventFormUiState
 * held in OrganizerEventViewModel.uiStateFlow. Kind 0 edits existingPhotoUrls and any other kind
 * edits selectedPhotoUris. Each branch reads the current state, builds the shortened list and
 * publishes a copy of the state through compareAndSet. If another writer changed the flow in
 * between, it retries.
 */
package app.ui.organizer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveEntryAction implements Function0 {
    /**
     * 0 targets existingPhotoUrls; every other value targets selectedPhotoUris.
     */
    public final int kind;
    public final OrganizerEventViewModel holder;
    public final int index;

    public RemoveEntryAction(OrganizerEventViewModel organizerEventViewModel, int index, int kind) {
        this.kind = kind;
        this.holder = organizerEventViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final OrganizerEventViewModel holder = this.holder;
                MutableStateFlow flow;
                Object current;
                OrganizerEventFormUiState state;
                ArrayList list;
                // The loop reads the flow again on each pass. An update made by someone else
                // between getValue and compareAndSet makes compareAndSet fail, so the removal is
                // applied again to the newer state instead of overwriting it.
                do {
                    final MutableStateFlow uiStateFlow = holder.uiStateFlow;
                    current = uiStateFlow.getValue();
                    state = (OrganizerEventFormUiState)current;
                    final List existingPhotoUrls = state.existingPhotoUrls;
                    // The removal is done on the ArrayList that V5.r_2.l1 returns for the state's
                    // list, not on the state's own List reference.
                    final ArrayList remaining = V5.r_2.l1(existingPhotoUrls);
                    final int index = this.index;
                    // An out-of-range index, such as -1, or 3 on a two-item list, removes nothing,
                    // yet the unchanged list is still written back through compareAndSet.
                    if (index >= 0 && index < remaining.size()) {
                        remaining.remove(index);
                    }
                    // The mask 134217727 is 0x7FFFFFF, with bits 0 to 26 set and bit 27 clear, and
                    // position 27 after state is where this branch passes list.
                    list = remaining;
                    flow = uiStateFlow;
                } while (!flow.compareAndSet(current, OrganizerEventFormUiState.copy(state, false, false, null, false, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        list, 134217727)));
                return Unit.INSTANCE;
            }
            default: {
                final OrganizerEventViewModel holder = this.holder;
                MutableStateFlow flow;
                Object current;
                OrganizerEventFormUiState state;
                ArrayList list;
                do {
                    final MutableStateFlow uiStateFlow = holder.uiStateFlow;
                    current = uiStateFlow.getValue();
                    state = (OrganizerEventFormUiState)current;
                    final List selectedPhotoUris = state.selectedPhotoUris;
                    final ArrayList remaining = V5.r_2.l1(selectedPhotoUris);
                    final int index = this.index;
                    // Same bounds check as kind 0: an index outside 0 to size minus 1 leaves the
                    // list as it was.
                    if (index >= 0 && index < remaining.size()) {
                        remaining.remove(index);
                    }
                    // Here the mask 201326591 is 0xBFFFFFF, which clears only bit 26, the position
                    // where this branch passes list; position 27 gets null with its bit left set.
                    list = remaining;
                    flow = uiStateFlow;
                } while (!flow.compareAndSet(current, OrganizerEventFormUiState.copy(state, false, false, null, false, false, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, list,
                        null, 201326591)));
                return Unit.INSTANCE;
            }
        }
    }
}
