/*
 * ClickableSpan that wraps a LinkAnnotation.Clickable. A click only calls getClass on the stored
 * annotation, so it does nothing apart from throwing NullPointerException when the annotation is
 * null.
 */
package app.ui.text;

import androidx.compose.ui.text.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation.Clickable action;

    public LinkSpan(LinkAnnotation.Clickable linkAction) {
        this.action = linkAction;
    }

    @Override
    public final void onClick(View view) {
        this.action.getClass();
    }
}
