/*
 * Converts a collection of K0.a items into an Android LocaleList. The first method wraps the list
 * in a LocaleSpan for styled text, and the second sets it on a text paint. Both walk the items in
 * iteration order, collect each item's Locale field a into an array, copy that array and build the
 * list from the copy.
 */
package M0;

import K0.b_2;

import L0.e_2;

import V5.t_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class a {
    public static final a a = new a();

    public final Object a(b_2 localeItems) {
        ArrayList arrayList = new ArrayList(t_2.t0(localeItems, 10));
        Iterator it = localeItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((K0.a) it.next()).a);
        }
        // Going through an array keeps iteration order, so the first item becomes the first locale
        // of the list and the rest follow in the same order.
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArrCopyOf = Arrays.copyOf(localeArr, localeArr.length);
        // LocaleList rejects null or repeated locales, so each item must carry a distinct non-null
        // locale or construction fails.
        return new LocaleSpan(new LocaleList(localeArrCopyOf));
    }

    /**
     * Builds the list in the same way as the span method, but writes it straight onto the given
     * paint instead of returning an object.
     */
    public final void b(e_2 composeTextPaint, b_2 localeItems) {
        ArrayList arrayList = new ArrayList(t_2.t0(localeItems, 10));
        Iterator it = localeItems.iterator();
        while (it.hasNext()) {
            arrayList.add(((K0.a) it.next()).a);
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        Locale[] localeArrCopyOf = Arrays.copyOf(localeArr, localeArr.length);
        composeTextPaint.setTextLocales(new LocaleList(localeArrCopyOf));
    }
}
