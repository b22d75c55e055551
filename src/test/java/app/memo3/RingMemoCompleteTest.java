package app.memo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import com.oblanex.ai.memo.ai.MemoAiService;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ring sink's completion callback (RecordingCallbacks kind 0, installed by MemoRecordFragment): a finished ring
 * memo is saved, then goes through the AI pipeline (MemoAiService.syncRecord). With the speech server unreachable
 * the pipeline's error path marks it "failed", which shows the pipeline ran on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class RingMemoCompleteTest {
    @Test
    public void completedRingMemoIsSavedAndProcessed() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        MemoRecord record = new MemoRecord("ring-cb-1", "ring", "note", null, false, 3000L, 2, "memo/audio/none.opus",
                Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(), null,
                Collections.emptyList(), ServiceLocator.provideSettingsStore(ctx).getScope(), 8 + 1024 + 2048 + 131072);
        MemoAiService.asrEndpoint = "ws://127.0.0.1:9/";

        new RecordingCallbacks(0, ctx).invoke(record);

        MemoRecord saved = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry("ring-cb-1", c));
        assertNotNull(saved);
        String status = null;
        for (int i = 0; i < 100 && !"failed".equals(status); i++) {
            Thread.sleep(100);
            MemoRecord now = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry("ring-cb-1", c));
            status = now.getProcessingStatus();
        }
        assertEquals("failed", status);
    }
}
