/*
 * Draws a 0 to 100 bar chart into a canvas scope. It first draws six labelled grid lines. Then,
 * for each of barCount slots, it draws a rounded background bar, a coloured fill for the value and
 * a label underneath. Last, ChartOverlays draws a guide and tooltip for the index held by
 * selection. Text goes through the Android Canvas taken from the scope and shapes through n1.e_2
 * calls. values must hold at least barCount entries, while colors and labels may be shorter.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistBarChartRenderer implements Function1 {
    public final int barCount;
    public final long axisColor;
    public final long barColor;
    public final List values;
    public final ArrayList colors;
    public final List labels;
    public final s0.p1_2 selection;

    public DistBarChartRenderer(int barCount, long axisColor, long barColor, List values, ArrayList colors, List labels, s0.p1_2 selection) {
        this.barCount = barCount;
        this.axisColor = axisColor;
        this.barColor = barColor;
        this.values = values;
        this.colors = colors;
        this.labels = labels;
        this.selection = selection;
    }

    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        int count = this.barCount;
        // Zero bars draws nothing, which also keeps step below from dividing by zero.
        if (count == 0) {
            return Unit.INSTANCE;
        }

        Canvas nativeCanvas = l1.b0_2.a(drawScope.M0().a());
        float leftPad = drawScope.I0(30);
        float bottomPad = drawScope.I0(21);
        float topPad = drawScope.I0(6);
        // baseY is where value 0 sits, and height runs from topPad down to it, so topPad + height
        // equals baseY.
        float baseY = k1.h_2.b(drawScope.j()) - bottomPad;
        float height = baseY - topPad;
        float width = k1.h_2.d(drawScope.j());

        Paint axisPaint = new Paint(1);
        axisPaint.setColor(-7629682);
        axisPaint.setTextSize(drawScope.m1(c0.l1_2.e(10.5f, 4294967296L)));
        axisPaint.setTextAlign(Paint.Align.RIGHT);

        // сетка 0..100 с шагом 20
        for (int k = 0; k < 6; k++) {
            // k = 0 gives y = topPad, labelled 100, and k = 5 gives y = baseY, labelled 0; with
            // height 200 the lines are 40 apart.
            float y = topPad + ((k * height) / 5.0f);
            n1.e_2.k0(drawScope, this.axisColor, v1.c_2.a(leftPad, y), v1.c_2.a(width, y), drawScope.I0(1), 0, null, 496);
            nativeCanvas.drawText(String.valueOf(100 - (k * 20)), leftPad - drawScope.I0(6), y + drawScope.I0(3.5f), axisPaint);
        }

        // Each bar gets an equal slot: a width of 330, leftPad 30 and 5 bars give step 60, so barW
        // is the smaller of 26.4 and I0(22), and r is 11 when barW is 26.4.
        float step = (width - leftPad) / count;
        float barW = Math.min(0.44f * step, drawScope.I0(22));
        float r = barW / 2.4f;

        Paint labelPaint = new Paint(1);
        labelPaint.setColor(-9735314);
        labelPaint.setTextSize(drawScope.m1(c0.l1_2.c(11)));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        for (int k = 0; k < count; k++) {
            // cx is the centre of slot k: with leftPad 30 and step 60, bar 0 is centred at 60 and
            // bar 1 at 120.
            float cx = (step / 2.0f) + ((k * step) + leftPad);
            float left = cx - (barW / 2.0f);

            long barTopLeft = v1.c_2.a(left, topPad);
            long barSize = a3.b_2.a(barW, height);
            long cornerRadius = k1.b_2.a(r, r);

            // The background bar always spans from topPad to baseY, whatever the value.
            n1.e_2.g0(drawScope, this.barColor, barTopLeft, barSize, cornerRadius, null, 240);

            float val = pg.m_2.b(((Number) this.values.get(k)).floatValue(), 0.0f, 100.0f);
            // Values of 0.5 or less get no fill; val 40 with height 200 gives h 80, drawn from
            // baseY - 80 down to baseY.
            if (val > 0.5f) {
                float h = val / 100.0f * height;
                l1.z0_2 col;
                // Bars past the end of colors use the fixed fallback colour, the same one used for
                // the selection below.
                if (k >= 0 && k < this.colors.size()) {
                    col = (l1.z0_2) this.colors.get(k);
                } else {
                    col = new l1.z0_2(l1.b1_2.c(4287741266L));
                }

                n1.e_2.g0(drawScope, col.a, v1.c_2.a(left, baseY - h), a3.b_2.a(barW, h), k1.b_2.a(r, r), null, 240);
            }

            if (k < this.labels.size()) {
                if (!sg.q_2.B((CharSequence) this.labels.get(k))) {
                    float textW = labelPaint.measureText((String) this.labels.get(k)) / 2.0f;
                    float minText = drawScope.I0(2) + textW;
                    float maxText = k1.h_2.d(drawScope.j()) - textW - drawScope.I0(2);
                    // textCenter is cx passed to pg.m_2.b with minText and maxText, which leave
                    // half the text width plus I0(2) on each side within d(j()).
                    float textCenter = pg.m_2.b(cx, minText, maxText);
                    nativeCanvas.drawText((String) this.labels.get(k), textCenter, k1.h_2.b(drawScope.j()) - drawScope.I0(5), labelPaint);
                }
            }
        }

        s0.p1_2 selState = this.selection;
        int sel = selState.n();
        // A negative selection, such as the -1 from barIndexAt, or one at or past count, draws no
        // overlay.
        if (sel >= 0 && sel < count) {
            float selCenterX = (step / 2) + ((selState.n() * step) + leftPad);
            float selPointY = baseY - pg.m_2.b(((Number) this.values.get(selState.n())).floatValue(), 0.0f, 100.0f) / 100.0f * height;

            l1.z0_2 selCol;
            int num = selState.n();
            if (num >= 0 && num < this.colors.size()) {
                selCol = (l1.z0_2) this.colors.get(num);
            } else {
                selCol = new l1.z0_2(l1.b1_2.c(4287741266L));
            }

            // The tooltip text comes from the raw value through mg.a_2.b, while the point position
            // uses the bounded value like the fill.
            String tooltipVal = String.valueOf(mg.a_2.b(((Number) this.values.get(selState.n())).floatValue()));
            String tooltipLabel = (String) wf.u_2.J(selState.n(), this.labels);

            ChartOverlays.drawChartGuide(drawScope, selCenterX, selPointY, topPad, baseY, selCol.a);
            // A null label, or one for which sg.q_2.B is true, reaches drawChartTooltip as null.
            ChartOverlays.drawChartTooltip(drawScope, selCenterX, selPointY, tooltipVal, (tooltipLabel != null && !sg.q_2.B(tooltipLabel)) ? tooltipLabel : null, selCol.a, false);
        }
        return Unit.INSTANCE;
    }
}
