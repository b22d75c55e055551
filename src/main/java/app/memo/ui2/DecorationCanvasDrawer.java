/*
 * Draw callback that paints a small icon in a single colour. Every coordinate, the stroke width
 * and the dot radius are scaled to the canvas, so the shape keeps its proportions at any size.
 */
package app.memo.ui2;

import base.Pair;
import base.Unit;

import drawscope.DrawScope;
import drawscope.StrokeStyle;

import geometry.ChartSize;

import intrinsics.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lists.ListIndex;

import positions.OffsetFactory;

/**
 * 装饰图案的 Canvas drawer：两条线段加三个描边圆点，位置都按画布尺寸的比例计算。
 */
public final class DecorationCanvasDrawer implements Function1 {

    public final long color;

    public DecorationCanvasDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope $this$Canvas = (DrawScope) drawScope;
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The stroke is derived from 9% of the canvas through relativeStroke; its width is used
        // for both lines, and the same stroke style outlines the circles.
        StrokeStyle capsuleSize = ComposableWrappersKt.relativeStroke($this$Canvas, 0.09f);
        // The dot radius is 11% of the shorter side; on a 100 by 60 canvas that is 6.6 px.
        float dotR = ChartSize.getMinDimension($this$Canvas.getSize()) * 0.11f;
        // The first line runs from (30%, 42%) to (66%, 22%) of the canvas, rising toward the right
        // because y grows downward.
        long bulbCenter = ComposableWrappersKt.relativeOffset($this$Canvas, 0.30f, 0.42f);
        long bulbSize = ComposableWrappersKt.relativeOffset($this$Canvas, 0.66f, 0.22f);
        DrawScope.drawLine($this$Canvas, color, bulbCenter, bulbSize, capsuleSize.width, 1, null, 480);
        // The second line mirrors the first, running from (30%, 60%) down to (66%, 80%).
        long stemCenter = ComposableWrappersKt.relativeOffset($this$Canvas, 0.30f, 0.60f);
        long stemSize = ComposableWrappersKt.relativeOffset($this$Canvas, 0.66f, 0.80f);
        DrawScope.drawLine($this$Canvas, color, stemCenter, stemSize, capsuleSize.width, 1, null, 480);
        // The dots sit at the left middle, the upper right and the lower right, close to the
        // shared start and the two far ends of the lines.
        for (Pair point : (List<Pair>) ListIndex.listOf(new Pair[]{
                new Pair(Float.valueOf(0.22f), Float.valueOf(0.5f)),
                new Pair(Float.valueOf(0.78f), Float.valueOf(0.18f)),
                new Pair(Float.valueOf(0.78f), Float.valueOf(0.82f))
        })) {
            float x = ((Number) point.first).floatValue();
            float y = ((Number) point.second).floatValue();
            // Each centre is its fraction times the canvas width or height; for example, x 0.78 on
            // a 200 px wide canvas gives 156 px.
            DrawScope.drawCircle($this$Canvas, color, dotR,
                    OffsetFactory.offset(ChartSize.getWidth($this$Canvas.getSize()) * x, ChartSize.getHeight($this$Canvas.getSize()) * y),
                    capsuleSize, 104);
        }
        return Unit.INSTANCE;
    }
}
