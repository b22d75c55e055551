/*
 * Draws a narrow vertical strip of index letters and turns touches on it into letter selections.
 * The owner sets letters and highlighted directly, then requests layout and a redraw. onMeasure
 * sizes the strip from the letter count, onDraw colors each row, and onTouchEvent maps the touch y
 * to a row using the same row height. Only letters in highlighted are reported to the listener,
 * while selectedIndex tracks the row under the finger until the touch ends.
 */
package com.oblanex.ai.profile.ui.language;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.oblanex.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import theme.ThemePalettes;

public final class LetterIndexView extends View {

    public Function1<? super String, Unit> letterListener;
    /**
     * Expected to be a List of one-character strings; the drawing, measuring and touch code cast
     * it to List, and an empty list turns off drawing and touch handling.
     */
    public Object letters = EmptyList.INSTANCE;
    public Set<String> highlighted = EmptySet.INSTANCE;
    /**
     * Row under the current touch, or -1 when no touch is in progress.
     */
    public int selectedIndex = -1;
    /**
     * Extra space added below each row: 6dp converted to pixels.
     */
    public final float rowGap = getResources().getDisplayMetrics().density * 6.0F;
    public final Paint paint;

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Flag 1 is anti-aliasing; text is centered on x and sized at 10sp, so it scales with the
        // user's font size setting.
        Paint textPaint = new Paint(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10.0F);
        paint = textPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (((List) letters).isEmpty()) {
            return;
        }
        int textMuted = ContextCompat.getColor(getContext(), R.color.profile_text_muted);
        // The row under the finger uses the accent-dark color, letters in highlighted use the
        // muted text color, and all others use the palette's container color.
        int textDim = ThemePalettes.getContainerArgb(getContext().getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2));
        int textDefault = ThemePalettes.getAccentDarkArgb(getContext().getSharedPreferences("mx_prefs", 0).getInt("theme_index", 2));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Row height is the full font height plus rowGap, the same formula onMeasure and
        // onTouchEvent use, so drawn rows line up with touch rows.
        float height = fontMetrics.bottom - fontMetrics.top + rowGap;
        float x = getWidth() / 2.0f;

        int index = 0;
        Iterator it = ((Iterable) letters).iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            // index can only go negative through int overflow, which throws instead of drawing at
            // a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String letter = (String) item;
            int resolvedColor = index == selectedIndex ? textDefault : highlighted.contains(letter) ? textMuted : textDim;
            paint.setColor(resolvedColor);
            // y is the vertical middle of the row.
            float y = getPaddingTop() + (index * height) + (height / 2.0f);
            float descent = paint.descent();
            // Center the glyph vertically within its row
            float y2 = y - ((descent + paint.ascent()) / 2.0f);
            canvas.drawText(letter, x, y2, paint);
            index = nextIndex;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Requested width is 20dp plus horizontal padding, e.g. 40px plus padding at density 2,
        // before resolveSize applies the parent's constraints.
        int width = (int) (20 * getResources().getDisplayMetrics().density);
        int width2 = View.resolveSize(getPaddingStart() + width + getPaddingEnd(), widthMeasureSpec);
        int contentHeight;
        if (((List) letters).isEmpty()) {
            contentHeight = 0;
        } else {
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // The gap after the last row is dropped: with 26 letters, a 30px row and a 12px gap
            // that is 26*30-12 = 768px, plus vertical padding.
            contentHeight = (int) ((fontMetrics.bottom - fontMetrics.top + rowGap) * ((List) letters).size() - rowGap);
        }
        int height = View.resolveSize(getPaddingTop() + contentHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width2, height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (((List) letters).isEmpty()) return false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Ending the gesture clears the selection highlight and lets the parent intercept
                // touches again.
                selectedIndex = -1;
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                // performClick is called so the completed gesture also counts as a click on the
                // view.
                super.performClick();
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float topPad = motionEvent.getY() - getPaddingTop();
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float rowHeight = fontMetrics.bottom - fontMetrics.top + rowGap;
                // Truncation maps y to a row, and coerceIn clamps it; e.g. with 30px rows, y 95
                // below the padding gives row 3, a y above the strip gives 0, and one below the
                // last row gives the last index.
                int event = (int) (topPad / rowHeight);
                int clampedIndex = RangesKt.coerceIn(event, 0, ((List) letters).size() - 1);
                // The listener fires only when the finger reaches a different row, so dragging
                // within one row does not repeat the callback. Rows for letters outside
                // highlighted still become selected and redraw but are not reported.
                if (clampedIndex != selectedIndex) {
                    selectedIndex = clampedIndex;
                    if (highlighted.contains(((List) letters).get(clampedIndex))) {
                        Function1 listener = letterListener;
                        if (listener != null) {
                            listener.invoke(((List) letters).get(clampedIndex));
                        }
                    }
                    invalidate();
                }
                // While the finger is down the parent may not intercept, so a vertical drag along
                // the strip is not taken over by a scrolling parent.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_OUTSIDE:
            default:
                return false;
        }
    }

    public final void setOnLetterSelectedListener(Function1<? super String, Unit> function1) {
        letterListener = function1;
    }
}
