/*
 * Resolves four numbers when b runs. Each state holder's text goes through sg.l_2.h; a positive
 * parse is kept, and anything else falls back to the matching constructor value. The four results
 * go to onRangeApplied.i in the order top, start, end, bottom. The four blocks are identical apart
 * from their fields, with resolved reused as scratch between them.
 */
package app.health.ui;

public final class RangeValueAction implements jg.a_2 {
    public final float fallbackTop;
    public final float fallbackStart;
    public final float fallbackEnd;
    public final float fallbackBottom;
    public final jg.p_2 onRangeApplied;
    /**
     * Each holder's value is cast to String on every b call, so holding anything other than a
     * String or null throws ClassCastException.
     */
    public final s0.s1_2 topValueState;
    public final s0.s1_2 startValueState;
    public final s0.s1_2 endValueState;
    public final s0.s1_2 bottomValueState;

    public RangeValueAction(float fallbackTop, float fallbackStart, float fallbackEnd, float fallbackBottom,
            jg.p_2 onRangeApplied, s0.s1_2 topValueState, s0.s1_2 startValueState,
            s0.s1_2 endValueState, s0.s1_2 bottomValueState) {
        this.fallbackTop = fallbackTop;
        this.fallbackStart = fallbackStart;
        this.fallbackEnd = fallbackEnd;
        this.fallbackBottom = fallbackBottom;
        this.onRangeApplied = onRangeApplied;
        this.topValueState = topValueState;
        this.startValueState = startValueState;
        this.endValueState = endValueState;
        this.bottomValueState = bottomValueState;
    }

    // Each entered value is used only when it parses to a positive number; otherwise the fallback applies.
    @Override
    public final Object b() {
        Float resolved;
        float top = this.fallbackTop;
        Float parsedTop = sg.l_2.h((String) this.topValueState.getValue());
        // A null parse leaves resolved null and top at fallbackTop; with fallbackTop 120, a parse
        // of 0 or -5 gives positive null, which is replaced by 120, while 95.5 is kept, so top
        // becomes 95.5.
        if (parsedTop == null) {
            resolved = null;
        } else {
            Float positive = parsedTop.floatValue() > 0.0f ? parsedTop : null;
            if (positive == null) {
                positive = top;
            }
            resolved = positive;
        }
        if (resolved != null) {
            top = resolved.floatValue();
        }
        float start = this.fallbackStart;
        Float parsedStart = sg.l_2.h((String) this.startValueState.getValue());
        if (parsedStart == null) {
            resolved = null;
        } else {
            Float positive = parsedStart.floatValue() > 0.0f ? parsedStart : null;
            if (positive == null) {
                positive = start;
            }
            resolved = positive;
        }
        if (resolved != null) {
            start = resolved.floatValue();
        }
        float end = this.fallbackEnd;
        Float parsedEnd = sg.l_2.h((String) this.endValueState.getValue());
        if (parsedEnd == null) {
            resolved = null;
        } else {
            Float positive = parsedEnd.floatValue() > 0.0f ? parsedEnd : null;
            if (positive == null) {
                positive = end;
            }
            resolved = positive;
        }
        if (resolved != null) {
            end = resolved.floatValue();
        }
        float bottom = this.fallbackBottom;
        Float parsedBottom = sg.l_2.h((String) this.bottomValueState.getValue());
        if (parsedBottom == null) {
            resolved = null;
        } else {
            Float positive = parsedBottom.floatValue() > 0.0f ? parsedBottom : null;
            if (positive == null) {
                positive = bottom;
            }
            resolved = positive;
        }
        // bottom is never reassigned: the fourth argument picks resolved inline, and at this point
        // resolved holds only the bottom parse, so earlier values cannot leak into it.
        this.onRangeApplied.i(Float.valueOf(top), Float.valueOf(start), Float.valueOf(end), Float.valueOf(resolved != null ? resolved.floatValue() : bottom));
        return vf.s_2.a;
    }
}
