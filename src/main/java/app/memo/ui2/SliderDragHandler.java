/*
 * Position callback used while an item is dragged in a lazy list. It measures the item's
 * coordinates against a reference stored in startPosition and launches a scroll coroutine when the
 * item comes near the top or bottom edge. lastPosition remembers the last index seen, so the check
 * runs once per index change.
 */
package app.memo.ui2;

import base.Unit;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import functions.Function2;

import geometry.Offset;

import intrinsics.Intrinsics;

import lazylist.LayoutState;

import measure.Coordinates;

import runtime.MutableState2;

/**
 * 条目位置回调：isDragging 为真且条目换到新位置时，若它不在视口 12%–80% 的范围内，
 * 就启动 {@link ScrollPositionTask} 滚动列表。
 */
public final class SliderDragHandler implements Function2 {

    public final LayoutState layoutState;
    public final CoroutineScope scope;
    public final MutableState2 startPosition;
    public final MutableState2 isDragging;
    public final MutableState2 lastPosition;

    public SliderDragHandler(LayoutState layoutState, CoroutineScope scope,
                             MutableState2 startPosition, MutableState2 isDragging,
                             MutableState2 lastPosition) {
        this.layoutState = layoutState;
        this.scope = scope;
        this.startPosition = startPosition;
        this.isDragging = isDragging;
        this.lastPosition = lastPosition;
    }

    @Override
    public final Object invoke(Object posArg, Object coordsArg) {
        Integer pos = (Integer) posArg;
        int posValue = pos;
        Coordinates n = (Coordinates) coordsArg;
        Intrinsics.checkNotNullParameter(n, "coords");
        Coordinates e = (Coordinates) startPosition.getValue();
        // viewW takes the low 32 bits of the packed viewport size, and the edge test compares it
        // with vertical offsets.
        int viewW = (int) (layoutState.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL);
        if (((Boolean) isDragging.getValue()).booleanValue()) {
            // Nothing happens when the index has not changed, when no reference coordinates are
            // stored, or when the viewport has no size yet.
            if (posValue != ((Number) lastPosition.getValue()).intValue() && e != null && viewW > 0) {
                // lastPosition is updated before the check, so the same index does not trigger a
                // second launch.
                lastPosition.setValue(pos);
                // offsetPos is the item's top y relative to the reference; positionX adds the
                // item's height (the low 32 bits of its packed size) to get its bottom.
                float offsetPos = Offset.getY(e.localPositionOf(n, 0L));
                float positionX = (int) (n.getSize() & 0xFFFFFFFFL) + offsetPos;
                float snapThreshold = viewW;
                // For example, viewW 1000 gives a band from 120 to 800; an item whose top is at
                // 100, or whose bottom is at 850, starts a scroll.
                if (!(offsetPos >= 0.12f * snapThreshold) || !(positionX <= 0.8f * snapThreshold)) {
                    ScrollPositionTask decision = new ScrollPositionTask(layoutState, offsetPos, viewW, null);
                    // The task receives the layout state, the top offset and viewW, and is
                    // launched in scope with a null context argument.
                    BuildersKt.launch(scope, null, decision, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
