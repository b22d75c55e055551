package app.memo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoMarker;
import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;
import audio.opus.OpusEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Merging memos from the memo home: two recorded memos selected and merged through the home view
 * model become one record whose audio holds both (durations add up), markers shifted into the merged timeline, and
 * the two sources leave the list. Needs libmxopus.so on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoMergeTest {
    private static MemoAudioArtifact recordAudio(MemoAudioStore store, String id, long at, int frames) throws Exception {
        OpusEncoder enc = new OpusEncoder();
        int lookahead = ((Number) enc.frameCount.getValue()).intValue();
        MemoAudioWriter w = MemoAudioStore.create(store, id, "phone", at, lookahead * 3);
        short[] pcm = new short[320];
        for (int f = 0; f < frames; f++) {
            for (int i = 0; i < 320; i++) pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (f * 320 + i) / 16000.0));
            w.writePacket(OpusEncoder.encodeFrame(enc, pcm));
        }
        for (Object p : enc.encodeAll()) w.writePacket((byte[]) p);
        MemoAudioArtifact art = w.finish(frames * 320L);
        enc.close();
        return art;
    }

    private static MemoRecord memo(String id, long at, MemoAudioArtifact art, String marker) {
        return new MemoRecord(id, "phone", "note", "memo " + id, false, at, art.durationSec, art.audioPath, Collections.emptyList(),
                "work", "text of " + id, Collections.singletonList(new MemoMarker(marker, 1)), Collections.emptyList(), null,
                Collections.emptyList(), "", 131072);
    }

    @Test
    public void twoSelectedMemosBecomeOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        MemoAudioStore store = ServiceLocator.provideFileStore(app);
        MemoAudioArtifact a = recordAudio(store, "a", 1000L, 150); // 3 s
        MemoAudioArtifact b = recordAudio(store, "b", 2000L, 100); // 2 s
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("a", 1000L, a, "first"), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo("b", 2000L, b, "second"), c));

        RecordViewModel vm = new RecordViewModel(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> MergeSelectedKt.mergeSelected(vm, new ArrayList<>(Arrays.asList("b", "a")), c));

        assertNull(vm.getErrorMessage().getValue());
        List<MemoRecord> all = (List<MemoRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.loadAll(c));
        assertEquals(1, all.size());
        MemoRecord merged = all.get(0);
        assertEquals(1000L, merged.getCreatedAt());
        assertTrue(merged.getDurationSec() >= 5);
        assertTrue(store.resolveFile(merged.getAudioPath()).length() > 0);
        assertEquals(2, merged.getMarkers().size());
        assertEquals("second", merged.getMarkers().get(1).getNote());
        assertEquals(1 + 3, merged.getMarkers().get(1).getAtSec());
        assertTrue(merged.getTranscript().contains("text of a") && merged.getTranscript().contains("text of b"));
        assertNotNull(store.resolveFile(merged.getAudioPath()));
    }
}
