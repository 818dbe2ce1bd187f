package app.ui.text;

import D0.l;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final l action;

    public LinkSpan(l linkAction) {
        this.action = linkAction;
    }

    @Override
    public final void onClick(View view) {
        // If action is null, getClass throws NullPointerException when the span is clicked.
        this.action.getClass();
    }
}
