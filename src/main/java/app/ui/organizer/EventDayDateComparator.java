/*
 * Orders EventDay objects by date; Kotlin's compareValues puts a null date before any non-null
 * date.
 */
package app.ui.organizer;

import com.elvito.data.remote.dto.EventDay;

import java.util.Comparator;

public final class EventDayDateComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // Both arguments are cast to EventDay, so any other element type throws
        // ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((EventDay)o).getDate(), ((EventDay)o2).getDate());
    }
}
