/*
 * Touch listener that lets a dialog react to touches outside its content. Touches inside the
 * content rectangle, offset by the window's left and top captured at construction, go through
 * normal handling. Any other touch is copied and sent to the dialog's onTouchEvent, after being
 * rewritten so the dialog treats it as outside.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect windowBoundsSnapshot) {
        this.dialog = dialog;
        this.left = windowBoundsSnapshot.left;
        this.top = windowBoundsSnapshot.top;
        // The scaled window touch slop, used on older versions to place the copied event beyond
        // the slop.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        // Example: with a window left of 24, a content left of 0 and a width of 300, x is inside
        // from 24 to 324.
        int xLeft = decorView.getLeft() + this.left;
        int xRight = xLeft + decorView.getWidth();
        int yTop = decorView.getTop() + this.top;
        int yBottom = yTop + decorView.getHeight();

        if (new RectF(xLeft, yTop, xRight, yBottom).contains(event.getX(), event.getY())) {
            // Returning false lets the touch continue to the view as usual.
            return false;
        } else {
            MotionEvent outside = MotionEvent.obtain(event);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                outside.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            // Below Android 9 (API 28) the copy becomes a DOWN placed just past the slop above and
            // left of the origin, whatever the original action was.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                outside.setAction(MotionEvent.ACTION_DOWN);
                outside.setLocation(-touchSlop - 1, -touchSlop - 1);
            }

            // performClick is called so that accessibility services see the click that this
            // handler consumes.
            v.performClick();
            return this.dialog.onTouchEvent(outside);
        }
    }

}
