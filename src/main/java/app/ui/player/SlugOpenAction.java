package app.ui.player;

import com.elvito.domain.model.EventRegistration;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the registration's event slug to the callback when it is present and not blank.
 */
public final class SlugOpenAction implements Function0 {
    public final int variant;
    public final Function1 onSlug;
    public final EventRegistration registration;

    public SlugOpenAction(EventRegistration eventRegistration, Function1 function1, int i) {
        this.variant = i;
        this.registration = eventRegistration;
        this.onSlug = function1;
    }

    @Override
    public final Object invoke() {
        // Both variants do the same work. The slug is read from the registration on every call.
        switch (this.variant) {
            case 0:
                String eventSlug = this.registration.getEventSlug();
                // A null slug never reaches the callback. A non-null slug is also dropped when
                // it is blank.
                if (eventSlug != null && !kotlin.text.StringsKt.isBlank(eventSlug)) {
                    this.onSlug.invoke(eventSlug);
                }
                return Unit.INSTANCE;
            default:
                String eventSlug2 = this.registration.getEventSlug();
                if (eventSlug2 != null && !kotlin.text.StringsKt.isBlank(eventSlug2)) {
                    this.onSlug.invoke(eventSlug2);
                }
                return Unit.INSTANCE;
        }
    }
}
