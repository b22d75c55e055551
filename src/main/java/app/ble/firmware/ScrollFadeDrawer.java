/*
 * Draw-with-content callback that clips the content to one side of a vertical edge and then draws
 * it. The edge sits at offset minus half of the amount by which width exceeds the drawn width.
 * Offset is therefore measured in a frame of the given width, centered on the content. When
 * reversed is true the part left of the edge is kept, otherwise the part right of it. The canvas
 * is saved before clipping and restored after drawing, including when drawing throws.
 */
package app.ble.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;

import drawing.CanvasUtils;

public final class ScrollFadeDrawer implements Function1 {
    public final float offset;
    public final float width;
    public final boolean reversed;

    public ScrollFadeDrawer(float offset, float width, boolean reversed) {
        this.offset = offset;
        this.width = width;
        this.reversed = reversed;
    }

    @Override
    public final Object invoke(Object arg1) {
        ContentDrawScope drawScope = (ContentDrawScope)arg1;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        float size = Size.getWidth(drawScope.getSize());
        // Example: width 400, drawn width 300 and offset 250 give inset 50 and an edge at x = 200
        // in local coordinates.
        float inset = (width - size) / (2.0f);
        float edge = offset - inset;
        DrawContext dctx;
        long prevSize;
        if(reversed) {
            float height = Size.getHeight(drawScope.getSize());
            dctx = drawScope.getDrawContext();
            prevSize = dctx.getSize();
            // The save must come before clipRect, so that restoreCanvas, which also receives the
            // saved size, can undo the clip.
            dctx.getCanvas().save();
            try {
                // Keep only the part left of the edge
                dctx.getTransform().clipRect(0.0f, 0.0f, edge, height, 1);
                drawScope.drawContent();
            }
            catch(Throwable t) {
                CanvasUtils.restoreCanvas(dctx, prevSize);
                throw t;
            }
        }
        else {
            float fullWidth = Size.getWidth(drawScope.getSize());
            float height = Size.getHeight(drawScope.getSize());
            dctx = drawScope.getDrawContext();
            prevSize = dctx.getSize();
            dctx.getCanvas().save();
            try {
                // Keep only the part right of the edge
                dctx.getTransform().clipRect(edge, 0.0f, fullWidth, height, 1);
                drawScope.drawContent();
            }
            catch(Throwable t) {
                CanvasUtils.restoreCanvas(dctx, prevSize);
                throw t;
            }
        }
        // On the normal path, exactly one restore follows either branch and balances its save.
        CanvasUtils.restoreCanvas(dctx, prevSize);
        return Unit.INSTANCE;
    }
}
