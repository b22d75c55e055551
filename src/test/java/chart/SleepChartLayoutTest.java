package chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Density;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The sleep tab's distribution chart: how SleepChartKt.computeLayout places sleep sessions (pieces) and stages
 * (segments) on the minute axis, and how taps map back to a session and a stage.
 */
public class SleepChartLayoutTest {
    private static final Density ONE = DensityKt.Density(1f, 1f);
    private static final State<List<State<Float>>> NO_FOCUS = () -> Collections.emptyList();
    // Stage minutes 30, 45, 20 (first session) and 60 (second session).
    private static final List<Integer> MINUTES = Arrays.asList(30, 45, 20, 60);

    @Test
    public void twoSessionsShareTheWidthByTheirMinutes() {
        // 316 px wide: 8 px inset on each side leaves 300; the 20 px gap between sessions leaves 280 for 95 + 60 minutes.
        ChartLayout layout = SleepChartKt.computeLayout(ONE, MINUTES, Arrays.asList(3, 1), Collections.emptyList(),
                NO_FOCUS, 316f, DistZoom.DEFAULT, -1);
        assertTrue(layout.isMultiSegment());
        assertEquals(8f, layout.positions[0], 0.01f);
        assertEquals(280f * 95 / 155, layout.widths[0], 0.01f);
        assertEquals(280f * 60 / 155, layout.widths[1], 0.01f);
        assertEquals(8f + 280f * 95 / 155 + 20f, layout.positions[1], 0.01f);
        // A tap picks the session first, then the stage inside it.
        assertEquals(0, layout.findSegment(100f));
        assertEquals(1, layout.findSegment(250f));
        assertEquals(3, layout.indexInSegment(1, 250f));
        // The second session's only stage starts where that session starts.
        assertEquals(layout.positions[1], layout.itemStart(3), 0.01f);
    }

    @Test
    public void oneSessionSpansTheWholeWidth() {
        ChartLayout layout = SleepChartKt.computeLayout(ONE, MINUTES, Collections.emptyList(), Collections.emptyList(),
                NO_FOCUS, 316f, DistZoom.DEFAULT, 0);
        assertFalse(layout.isMultiSegment());
        assertEquals(300f, layout.widths[0], 0.01f);
        // Half way along 155 minutes is minute 77.5, inside the third stage (75..95).
        assertEquals(2, layout.indexAt(8f + 150f));
        // Zoomed 2x on the second half, the left edge shows minute 77.5.
        ChartLayout zoomed = SleepChartKt.computeLayout(ONE, MINUTES, Collections.emptyList(), Collections.emptyList(),
                NO_FOCUS, 316f, new DistZoom(2f, 0.5f), 0);
        assertEquals(2, zoomed.indexAt(8.5f));
    }
}
