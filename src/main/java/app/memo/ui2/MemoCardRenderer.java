package app.memo.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Renders a shared memo to a 1080px-wide bitmap.
 *
 * Blocks are first measured with the line counter against a height budget.
 * Blocks that fit whole are kept; the first block that does not fit is kept
 * cut down to the lines that are left (headings stay whole) when at least two
 * lines fit, and everything after it is dropped. The footer then notes that
 * the card was truncated.
 *
 * All sizing is in canvas pixels so it stays independent of screen densities;
 * the canvas is only scaled as a whole.
 */
public final class MemoCardRenderer {

    /** Counts the wrapped lines of a text at a text size and width. */
    public static final TextLineCounter measurer = new TextLineCounter();

    /** Draws [text] with StaticLayout wrapping; returns the height consumed. */
    public static float drawWrappedText(Canvas canvas, String text, float x, float y,
                               float widthPx, float textSizePx, boolean bold, int color) {
        // An empty text draws nothing and uses no height, so an empty meta line or quote bar
        // reserves no space.
        if (text.length() == 0) return 0f;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSizePx);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        paint.setColor(color);
        // StaticLayout needs a width of at least one pixel, so narrower widths are raised to 1.
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, (int) widthPx < 1 ? 1 : (int) widthPx)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1.25f)
                .setIncludePad(false)
                .build();
        // The translation is undone by restore, so later draws keep the caller's origin.
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
        // The returned height ignores the layout's own 1.25 spacing. For example, 3 lines at 40px
        // returns 180.
        return layout.getLineCount() * textSizePx * 1.5f;
    }

    /**
     * Returns the bitmap and whether any block was cut or dropped. A null scaleOverride picks the
     * scale from the card height.
     */
    public static Pair<Bitmap, Boolean> renderMemoCard(MemoShareCard card, CardOrientation orientation,
                                          Float scaleOverride) {
        TextLineCounter measurer = MemoCardRenderer.measurer;
        // 936 is the 1080 width minus 72px padding on both sides.
        Float contentWidth = 936f;
        // lowest y the body may reach: card height minus top and bottom padding
        float maxBottom = (orientation == CardOrientation.PORTRAIT ? 1440f : 12960f) - 72f - 108f;

        // --- first pass: measure the fixed header so body space is known --------
        float headerBottom = ((Number) measurer.invoke(card.title, 56f, contentWidth)).floatValue() * 56f * 1.5f + 72f;
        // the meta line is counted as one 30px line
        float used = (card.meta.length() > 0 ? headerBottom + 45f : headerBottom) + 60f; // header - body gap

        // --- second pass: greedily fit blocks within the budget -----------------
        List<ContentBlock> fitted = new ArrayList<>();
        boolean truncated = false;
        for (ContentBlock b : card.blocks) {
            float size = b.textSize();
            // Todo text is indented past its checkbox and quote text sits at x = 98 below its bar
            // line, so each is measured as it is drawn.
            Float width = contentWidth;
            String text = b.text();
            int barLines = 0;
            if (b instanceof ContentBlock.Todo) {
                TextPaint measure = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                measure.setTextSize(40f);
                measure.setTypeface(Typeface.DEFAULT);
                width = contentWidth - measure.measureText("\u3000");
                text = ((ContentBlock.Todo) b).rawText();
            } else if (b instanceof ContentBlock.Quote) {
                ContentBlock.Quote q = (ContentBlock.Quote) b;
                width = 910f;
                text = q.rawText();
                String bar = q.clock();
                if (q.speaker().length() != 0) bar = q.speaker() + "  " + bar;
                if (bar.length() > 0) barLines = ((Number) measurer.invoke(bar, 40f, width)).intValue();
            }
            int lines = ((Number) measurer.invoke(text, size, width)).intValue() + barLines;
            // A block that measures to no lines is skipped and adds no 30px gap.
            if (lines <= 0) continue;
            float lineHeight = size * 1.5f;
            float h = lines * lineHeight;
            // The fit test leaves out the 30px gap after the block; the gap is added only once the
            // block is kept.
            if (used + h <= maxBottom) {
                fitted.add(b);
                used += h + 30f;
                continue;
            }
            // does not fit whole: keep the beginning of this block if a
            // couple of lines are worth it, then stop
            int maxLines = (int) ((maxBottom - used) / lineHeight);
            // For example, a portrait budget of 1260 with 1100 used and 60px lines leaves (1260 −
            // 1100) / 60 = 2 lines, so the block is kept in part.
            if (maxLines >= 2) {
                ContentBlock kept = b;
                if (!(b instanceof ContentBlock.Heading)) {
                    if (b instanceof ContentBlock.Paragraph) {
                        kept = new ContentBlock.Paragraph(
                                TextTruncation.truncateToWidth(((ContentBlock.Paragraph) b).text(), maxLines));
                    } else if (b instanceof ContentBlock.Todo) {
                        ContentBlock.Todo t = (ContentBlock.Todo) b;
                        kept = new ContentBlock.Todo(TextTruncation.truncateToWidth(t.rawText(), maxLines), t.done());
                    } else {
                        if (!(b instanceof ContentBlock.Quote)) {
                            // Only the four block kinds are handled; any other kind throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        ContentBlock.Quote q = (ContentBlock.Quote) b;
                        // one line goes to the speaker / clock bar
                        kept = new ContentBlock.Quote(q.clock(), q.speaker(),
                                TextTruncation.truncateToWidth(q.rawText(), Math.max(maxLines - 1, 1)));
                    }
                }
                fitted.add(kept);
                used += maxLines * lineHeight + 30f;
            }
            // Set even when fewer than two lines were left and the block was dropped entirely.
            truncated = true;
            break;
        }

        float cardHeight;
        switch (orientation) {
            case PORTRAIT:
                cardHeight = 1440f;
                break;
            case LONG_IMAGE: {
                // content-driven: body without its last gap plus top and bottom padding,
                // kept between 669.6 and 12960
                float bottom = Math.max(Math.max(used - 30f, 72f) + 72f + 108f, 669.6f);
                // For example, used = 800 gives 770 + 180 = 950. A very short body still gives at
                // least 669.6.
                cardHeight = bottom > 12960f ? 12960f : bottom;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        // aim for about 14 million pixels, in half steps between 1x and 2x
        float scale = scaleOverride != null ? scaleOverride : (cardHeight <= 0f ? 1f :
                kotlin.ranges.RangesKt.coerceIn((float) Math.floor((float) Math.sqrt(1.4E7f / (cardHeight * 1080f)) * 2f) / 2f, 1f, 2f));

        // For a 1440 portrait card, sqrt(1.4e7 / (1440 × 1080)) ≈ 3.0. For a 12960 long card it is
        // ≈ 1.0. Pixel sizes are truncated to int, and the canvas scale below keeps all drawing in
        // 1080-wide units.
        Bitmap bitmap = Bitmap.createBitmap((int) (1080f * scale), (int) (cardHeight * scale),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB_8888 bitmap starts transparent, so the card background is filled first.
        canvas.drawColor(Color.WHITE);
        canvas.scale(scale, scale);

        // --- header -------------------------------------------------------------
        float drawY = 72f;
        // Title 56px, meta 30px and the 60px gap follow the same sizes as the measuring pass.
        drawY += drawWrappedText(canvas, card.title, 72f, drawY, 936f, 56f, true, -14934492);
        if (card.meta.length() > 0) {
            drawY += drawWrappedText(canvas, card.meta, 72f, drawY, 936f, 30f, false, -7564130);
        }
        drawY += 60f;

        // --- blocks -------------------------------------------------------------
        for (ContentBlock b : fitted) {
            float consumed;
            if (b instanceof ContentBlock.Heading) {
                consumed = drawWrappedText(canvas, ((ContentBlock.Heading) b).text(), 72f, drawY, 936f, 44f, true, -14934492);
            } else if (b instanceof ContentBlock.Paragraph) {
                consumed = drawWrappedText(canvas, ((ContentBlock.Paragraph) b).text(), 72f, drawY, 936f, 40f, false, -13091515);
            } else if (b instanceof ContentBlock.Todo) {
                ContentBlock.Todo t = (ContentBlock.Todo) b;
                // checkbox: a small square centred on the first line, text indented past it
                TextPaint measure = new TextPaint(Paint.ANTI_ALIAS_FLAG);
                measure.setTextSize(40f);
                measure.setTypeface(Typeface.DEFAULT);
                float boxGap = measure.measureText("\u3000"); // one ideographic space
                // The box is 31.2px square and sits 14.4px below the line top.
                float boxTop = drawY + 28.800001f / 2f;
                RectF box = new RectF(72f, boxTop, 103.2f, boxTop + 31.199999f);
                if (t.done()) {
                    Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                    fill.setColor(-13398798);
                    canvas.drawRoundRect(box, 5f, 5f, fill);
                    Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
                    mark.setColor(Color.WHITE);
                    mark.setStyle(Paint.Style.STROKE);
                    mark.setStrokeWidth(3f);
                    mark.setStrokeCap(Paint.Cap.ROUND);
                    mark.setStrokeJoin(Paint.Join.ROUND);
                    float m = box.width();
                    // drawLines takes one pair of points per segment. The shared middle point
                    // joins the two strokes of the tick.
                    canvas.drawLines(new float[]{
                            box.left + m * 0.24f, box.centerY(),
                            box.left + m * 0.44f, box.bottom - m * 0.28f,
                            box.left + m * 0.44f, box.bottom - m * 0.28f,
                            box.left + m * 0.78f, box.top + m * 0.30f
                    }, mark);
                } else {
                    Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
                    frame.setColor(-3683116);
                    frame.setStyle(Paint.Style.STROKE);
                    frame.setStrokeWidth(2.5f);
                    canvas.drawRoundRect(box, 5f, 5f, frame);
                }
                consumed = drawWrappedText(canvas, t.rawText(), 72f + boxGap, drawY,
                        936f - boxGap, 40f, false, -13091515);
            } else {
                if (!(b instanceof ContentBlock.Quote)) {
                    throw new NoWhenBranchMatchedException();
                }
                ContentBlock.Quote q = (ContentBlock.Quote) b;
                String bar = q.clock();
                // The speaker is combined with the clock only when it is not empty.
                if (q.speaker().length() != 0) bar = q.speaker() + "  " + bar;
                // Bar and text sit at x = 98, leaving room for the 6px accent bar drawn at 72–78.
                consumed = drawWrappedText(canvas, bar, 98f, drawY, 910f,
                        40f, true, -7564130);
                consumed += drawWrappedText(canvas, q.rawText(), 98f, drawY + consumed,
                        910f, 40f, false, -13091515);
                Paint bar2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                bar2.setColor(-13398798);
                // The accent bar spans both the bar line and the quote text, inset 4px at top and
                // bottom.
                canvas.drawRoundRect(new RectF(72f, drawY + 4f,
                        78f, drawY + consumed - 4f),
                        6f / 2f, 6f / 2f, bar2);
            }
            // Same 30px gap after each block as the measuring pass.
            drawY += consumed + 30f;
        }

        // --- footer -------------------------------------------------------------
        float footerY = cardHeight - 72f - 39f;
        // localized strings; the localized context is rebuilt when the language changed
        OblaNexApplication application = MxStrings.application;
        // MxStrings.application must be installed before a card is rendered, or this throws.
        if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
        }
        String language = LanguageManager.getCurrentLanguage(application);
        Context localized = MxStrings.appContext;
        // The cached localized context is reused until the current language differs from the one
        // it was built for.
        if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
            localized = LanguageManager.wrapContext(application);
            MxStrings.appContext = localized;
            MxStrings.configKey = language;
        }
        String tabTitle = localized.getString(R.string.memo_tab_title);
        drawWrappedText(canvas, "Notely \u00b7 " + tabTitle,
                72f, footerY, 936f, 26f, false, -7564130);
        if (truncated) {
            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language2 = LanguageManager.getCurrentLanguage(application2);
            Context localized2 = MxStrings.appContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.configKey, language2)) {
                localized2 = LanguageManager.wrapContext(application2);
                MxStrings.appContext = localized2;
                MxStrings.configKey = language2;
            }
            // The truncation note sits one 39px row above the footer line.
            String truncatedNote = localized2.getString(R.string.memo_share_card_truncated);
            drawWrappedText(canvas, truncatedNote,
                    72f, footerY - 39f, 936f, 26f, false, -7564130);
        }

        return new Pair<Bitmap, Boolean>(bitmap, truncated);
    }
}
