package com.oblanex.ai.memo.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import app.memo3.MemoLiveLine;
import app.memo3.MemoLiveState;
import app.memo3.MemoStore;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;
import app.memo3.TranscriptStatus;
import com.oblanex.ai.memo.record.MemoRecordingService;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Recording screen: timer and live lines of the running recording; stop ends it and asks the service to stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoRecordingActivityTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @After
    public void tearDown() {
        MemoStore.state.setValue(RecordingState.DEFAULT_STATE);
    }

    @Test
    public void showsTimerAndLinesAndStops() {
        Application app = ApplicationProvider.getApplicationContext();
        MemoLiveState live = new MemoLiveState(TranscriptStatus.LISTENING,
                Arrays.asList(new MemoLiveLine("s1", "hello from the ring", 3, false)));
        MemoStore.state.setValue(new RecordingState(RecordingStatus.RECORDING, "rec-1", "note", System.currentTimeMillis(),
                65_000L, Arrays.asList(10, 40), new ArrayList<>(), live, "", null));

        Robolectric.buildActivity(MemoRecordingActivity.class).setup();
        ShadowLooper.idleMainLooper();
        compose.waitForIdle();
        FindersKt.onNodeWithText(compose, "01:05", false, false, false).assertExists(null);
        FindersKt.onNodeWithText(compose, "0:03  hello from the ring", false, false, false).assertExists(null);

        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_recording_stop", false));
        assertEquals(RecordingStatus.IDLE, MemoStore.state.getValue().status); // MemoStore.stopRecording ran (no mic open here)
        Intent stop = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(stop);
        assertEquals(MemoRecordingService.class.getName(), stop.getComponent().getClassName());
        assertEquals("com.oblanex.ai.memo.action.STOP_RECORDING", stop.getAction());
    }
}
