/*
 * Extends link movement so that a finger lift on text not over a clickable span notifies a
 * listener, while the default link handling still runs for every event. The touch point is mapped
 * into the text layout by removing padding and adding scroll, then turned into a line and a
 * character offset whose spans are inspected.
 */
package app.login;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.auth.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class LinkTapMovementMethod extends LinkMovementMethod {
    public final ValueSupplier listener;

    public LinkTapMovementMethod(ValueSupplier listener) {
        this.listener = listener;
    }

    @Override // android.text.method.LinkMovementMethod, android.text.method.ScrollingMovementMethod, android.text.method.BaseMovementMethod, android.text.method.MovementMethod
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Object span = null;
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 1 is MotionEvent.ACTION_UP, so only the lift of a tap is examined; down and move
        // events go straight to the superclass.
        if (event.getAction() == 1) {
            Layout layout = widget.getLayout();
            // Without a layout no span can be found, so such a tap is reported to the listener as
            // missing a link.
            if (layout != null) {
                // Maps view coordinates to layout coordinates: a touch at x=120 with 16 px left
                // padding and no scroll gives 104.
                float x = (event.getX() - widget.getTotalPaddingLeft()) + widget.getScrollX();
                int lineForVertical = layout.getLineForVertical((int) ((event.getY() - widget.getTotalPaddingTop()) + widget.getScrollY()));
                // Touches left or right of the line's text count as missing a link, because
                // getOffsetForHorizontal would otherwise snap to the nearest character and could
                // land on a link.
                if (!(x < layout.getLineLeft(lineForVertical)) && !(x > layout.getLineRight(lineForVertical))) {
                    int offset = layout.getOffsetForHorizontal(lineForVertical, x);
                    Object[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
                    Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
                    if (spans.length != 0) {
                        span = spans[0];
                    }
                }
            }
            // A tap that hits no link is reported to the listener.
            if (span == null) {
                this.listener.invoke();
            }
        }
        // Every event reaches the superclass, including those after the listener ran, so link
        // clicks and the default behaviour are kept.
        return super.onTouchEvent(widget, buffer, event);
    }
}
