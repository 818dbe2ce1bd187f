/*
 * Value type that pairs a background color and a text color, each packed into a long. Equality
 * compares both colors through c0.u_2.c, the hash combines them in a fixed order, and toString
 * renders each color through c0.u_2.i.
 */
package app.club.events;

import strings.StringResources;

public final class EventTypeTagColors {
    public final long background;
    public final long text;

    public EventTypeTagColors(long background, long text) {
        this.background = background;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other type fail this test and compare unequal. Because the class
        // is final, no subclass can reach the comparison below.
        if (!(obj instanceof EventTypeTagColors)) {
            return false;
        }
        EventTypeTagColors other = (EventTypeTagColors) obj;
        return c0.u_2.c(this.background, other.background) && c0.u_2.c(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Static read of the color class field; the value itself is unused.
        int i = c0.u_2.i;
        // Example: a background hash of 2 and a text hash of 5 give 2*31+5 = 67. Swapping the two
        // colors gives 5*31+2 = 157, so the order of the colors matters.
        return Long.hashCode(this.text) + (Long.hashCode(this.background) * 31);
    }

    @Override
    public final String toString() {
        String backgroundString = c0.u_2.i(this.background);
        String textString = c0.u_2.i(this.text);
        return StringResources.concat("EventTypeTagColors(background=", backgroundString, ", text=", textString, ")");
    }
}
