package app.memo.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoPhoto;
import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;
import audio.opus.OpusEncoder;
import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

import org.junit.Rule;
import standin.Backend;
import standin.memo.MemoBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Memo detail audio: a recorded memo opened from the detail page plays (play/pause, speed), its
 * text is shared through the chooser, its audio exported as MP3 to a picked document and encoded for sharing; photos
 * are listed; a share link is created on the stand-in backend with the audio uploaded. Needs libmxopus.so and libmxlame.so on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoDetailAudioTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    static MemoAudioArtifact record(MemoAudioStore store, String id, int frames) throws Exception {
        OpusEncoder enc = new OpusEncoder();
        int lookahead = ((Number) enc.frameCount.getValue()).intValue();
        MemoAudioWriter w = MemoAudioStore.create(store, id, "phone", System.currentTimeMillis(), lookahead * 3);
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

    private void waitForTag(String tag) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            try {
                FindersKt.onNodeWithTag(compose, tag, false).assertExists(null);
                return;
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(20);
            }
        }
    }

    private static MemoPlaybackState state(MemoPlayer p) {
        return (MemoPlaybackState) p.state.getValue();
    }

    @Test
    public void detailPlaysExportsAndSharesTheMemo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Backend server = new Backend();
        MemoBackend backend = new MemoBackend();
        server.add(backend);
        app.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", server.start()).commit();
        MemoAudioStore store = ServiceLocator.provideFileStore(app);
        MemoAudioArtifact art = record(store, "a1", 150);
        MemoRepository repo = ServiceLocator.provideRepository(app);
        MemoRecord memo = new MemoRecord("a1", "phone", "record", "Standup", false, 1000L, 3, art.audioPath, Collections.emptyList(),
                "processed", "", "We ship on Friday.", "Ship on Friday.", Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), List.of(new MemoPhoto("memo/photos/none.jpg", "", 1)), "", "", "", Collections.emptyList(),
                "local", "", 0L, false, "", "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo, c));

        MemoDetailActivity activity = Robolectric.buildActivity(MemoDetailActivity.class,
                new Intent(app, MemoDetailActivity.class).putExtra("record_id", "a1")).setup().get();
        waitForTag("memo_play");
        waitForTag("memo_photos");

        // the page's player is the view model's, on the memo's raw packet stream: 3 s of audio
        MemoDetailViewModel vm = new androidx.lifecycle.ViewModelProvider(activity).get(MemoDetailViewModel.class);
        MemoPlayer player = vm.getPendingJob();
        assertNotNull(player);
        assertEquals(art.packetCount * 20L, state(player).durationMillis);
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_speed_1.5", false));
        compose.waitForIdle();
        assertEquals(1.5f, state(player).speed, 0.0001f);
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_play", false));
        compose.waitForIdle();
        long end = System.currentTimeMillis() + 5_000;
        while (state(player).positionMillis == 0L && state(player).error == null && System.currentTimeMillis() < end) Thread.sleep(10);
        assertEquals(null, state(player).error);
        assertTrue("playback advances", state(player).positionMillis > 0L);
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_play", false)); // pause
        compose.waitForIdle();
        assertTrue(!state(player).playing);

        // share as text (summary tab): the chooser carries the summary (RecordExport.buildRecordText)
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_share_text", false));
        compose.waitForIdle();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Ship on Friday."));


        // SAF export (what the picker's result runs): the document receives an MP3 stream
        File doc = new File(app.getCacheDir(), "picked.mp3");
        Uri picked = Uri.parse("content://com.android.externalstorage.documents/document/primary%3AStandup.mp3");
        Shadows.shadowOf(app.getContentResolver()).registerOutputStream(picked, new java.io.FileOutputStream(doc));
        Object ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> MemoDetailScreenKt.exportToUri(app, picked, memo, vm, p -> Unit.INSTANCE, c));
        assertEquals(Boolean.TRUE, ok);
        byte[] b = Files.readAllBytes(doc.toPath());
        assertTrue(b.length > 1000);
        assertEquals((byte) 0xFF, b[0]);
        assertEquals(0xE0, b[1] & 0xE0);

        // share as MP3: encoded into files/memo/share (the FileProvider's path)
        File shared = (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> MemoDetailScreenKt.shareMp3(app, memo, vm, p -> Unit.INSTANCE, c));
        assertNotNull(shared);
        assertEquals("share", shared.getParentFile().getName());
        assertEquals("Standup.mp3", shared.getName());
        assertEquals((byte) 0xFF, Files.readAllBytes(shared.toPath())[0]);

        // share link: created on the stand-in backend with the memo's blocks, the MP3 audio uploaded, then completed
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_share_link", false));
        waitForTag("memo_share_link_url");
        assertEquals(1, backend.shares.size());
        MemoBackend.Share share = backend.shares.values().iterator().next();
        assertTrue(share.complete);
        assertEquals("a1", share.memo.get("record_id").getAsString());
        assertEquals("Ship on Friday.", share.memo.get("summary").getAsString());
        assertEquals((byte) 0xFF, share.audio[0]);
        assertEquals(0, share.photos.size()); // the memo's one photo has no local file: skipped
        player.stop();
    }
}
