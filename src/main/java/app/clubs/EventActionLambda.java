/*
 * Zero-argument callback that forwards one string from the stored Event to onSelect, with
 * actionKind choosing which string is sent and whether it may be skipped. Kind 0 and any value
 * outside 0 to 6 send the slug only when it is non-null and q6.j_2.g0 returns false for it. Kinds
 * 1 and 2 send the slug without checks, and kinds 3 to 6 send the id.
 */
package app.clubs;

import com.elvito.domain.model.Event;

import kotlin.jvm.functions.Function1;

public final class EventActionLambda implements h6.a {
    public final int actionKind;
    public final Event event;
    public final Function1 onSelect;

    public EventActionLambda(Event event, Function1 onSelect, int actionKind) {
        this.actionKind = actionKind;
        this.event = event;
        this.onSelect = onSelect;
    }

    /**
     * Sets the same three fields as the other constructor; only the order of the first two
     * parameters differs.
     */
    public EventActionLambda(Function1 onSelect, Event event, int actionKind) {
        this.actionKind = actionKind;
        this.onSelect = onSelect;
        this.event = event;
    }

    /**
     * Passes the event's slug or id to the callback, depending on the action kind.
     */
    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0: {
                String slug = this.event.getSlug();
                // A slug for which g0 returns true is treated as null, so onSelect is not called
                // at all. Cases 1 and 2 below pass the slug on without this check.
                if (q6.j_2.g0(slug)) {
                    slug = null;
                }
                if (slug != null) {
                    this.onSelect.invoke(slug);
                }
                return U5.B_2.a;
            }
            case 1: {
                String slug = this.event.getSlug();
                this.onSelect.invoke(slug);
                return U5.B_2.a;
            }
            case 2: {
                String slug = this.event.getSlug();
                this.onSelect.invoke(slug);
                return U5.B_2.a;
            }
            case 3: {
                // Kinds 3, 4, 5 and 6 behave identically, each passing getId's result straight to
                // onSelect.
                String id = this.event.getId();
                this.onSelect.invoke(id);
                return U5.B_2.a;
            }
            case 4: {
                String id = this.event.getId();
                this.onSelect.invoke(id);
                return U5.B_2.a;
            }
            case 5: {
                String id = this.event.getId();
                this.onSelect.invoke(id);
                return U5.B_2.a;
            }
            case 6: {
                String id = this.event.getId();
                this.onSelect.invoke(id);
                return U5.B_2.a;
            }
            default: {
                // Negative kinds and kinds above 6 land here and behave exactly like kind 0.
                String slug = this.event.getSlug();
                if (q6.j_2.g0(slug)) {
                    slug = null;
                }
                if (slug != null) {
                    this.onSelect.invoke(slug);
                }
                return U5.B_2.a;
            }
        }
    }
}
