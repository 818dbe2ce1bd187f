/*
 * Adapts a one-argument click handler to a no-argument Callback. When invoked, it reads the slug
 * from the given MembershipViewModel, passes it to onClick and returns the unit value. The variant
 * only selects a branch, and all seven branches behave the same.
 */
package app.clubdashboard;

import app.core.UnitValue;
import app.functions.Callback;

import kotlin.jvm.functions.Function1;

public final class NameClickAction implements Callback {
    public final int variant;
    public final Function1 onClick;
    public final MembershipViewModel holder;

    public NameClickAction(Function1 onClick, MembershipViewModel holder, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.holder = holder;
    }

    // Every variant passes the holder's slug to the click handler.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The slug is read from the holder at click time, not when the action is built, so
                // if the slug changed in between, the newer value is the one sent.
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            case 1: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            case 2: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            case 3: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            case 4: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            case 5: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }

            default: {
                String slug = holder.slug;
                onClick.invoke(slug);
                return UnitValue.INSTANCE;
            }
        }
    }
}
