package app.memo.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo.model.MemoSection;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;
import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Share as card: the detail page's card action renders the memo's summary (MemoCardRenderer through
 * ShareCardFileCoroutine) to <files>/memo/share/card.png and sends it as image/png through the FileProvider chooser.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoCardShareTest {
    @Rule public ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private static int pngWidth(byte[] b) {
        return ((b[16] & 0xFF) << 24) | ((b[17] & 0xFF) << 16) | ((b[18] & 0xFF) << 8) | (b[19] & 0xFF);
    }

    @Test
    public void cardActionSharesTheMemoAsAPng() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        MemoRecord memo = new MemoRecord("c1", "phone", "record", "Standup", false, 1000L, 3, "", Collections.emptyList(),
                "processed", "", "We ship on Friday.", "Ship on Friday.", List.of(new MemoTodo("Book the room", true)),
                List.of(new MemoSection("Plan", "Release after the review.")), Collections.emptyList(), Collections.emptyList(),
                "", "", "", Collections.emptyList(), "local", "", 0L, false, "", "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo, c));

        MemoDetailActivity activity = Robolectric.buildActivity(MemoDetailActivity.class,
                new Intent(app, MemoDetailActivity.class).putExtra("record_id", "c1")).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            try { FindersKt.onNodeWithTag(compose, "memo_share_card", false).assertExists(null); break; }
            catch (AssertionError e) { if (System.currentTimeMillis() > end) throw e; Thread.sleep(20); }
        }
        ActionsKt.performClick(FindersKt.onNodeWithTag(compose, "memo_share_card", false));

        Intent chooser = null;
        end = System.currentTimeMillis() + 20_000;
        while (chooser == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
            if (chooser == null) Thread.sleep(20);
        }
        assertNotNull("chooser started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.oblanex.app.memo.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/card.png"));

        File base = app.getExternalFilesDir(null) == null ? app.getFilesDir() : app.getExternalFilesDir(null);
        File card = new File(base, "memo/share/card.png");
        assertTrue(card.isFile());
        byte[] png = Files.readAllBytes(card.toPath());
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);
        assertEquals('N', png[2]);
        assertEquals('G', png[3]);
        // a short long-image card is drawn at scale 2 of its 1080 px width
        assertEquals(2160, pngWidth(png));
    }

    /** Renderer rules: a portrait card cut to its height keeps the heading whole and the cut block's first lines. */
    @Test
    public void portraitCardIsCutToItsHeight() {
        List<ContentBlock> blocks = new ArrayList<>();
        blocks.add(new ContentBlock.Heading("Plan"));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) longText.append("word ").append(i).append(' ');
        blocks.add(new ContentBlock.Paragraph(longText.toString()));
        Pair<Bitmap, Boolean> r = MemoCardRenderer.renderMemoCard(new MemoShareCard("T", "", blocks), CardOrientation.PORTRAIT, 1.0f);
        assertTrue(r.getSecond());
        assertEquals(1080, r.getFirst().getWidth());
        assertEquals(1440, r.getFirst().getHeight());
        String cut = TextTruncation.truncateToWidth(longText.toString(), 3);
        assertTrue(cut.endsWith("…"));
        assertTrue(((Number) MemoCardRenderer.measurer.invoke(cut, 40f, 936f)).intValue() <= 3);
        Pair<Bitmap, Boolean> small = MemoCardRenderer.renderMemoCard(new MemoShareCard("T", "", blocks.subList(0, 1)), CardOrientation.PORTRAIT, 1.0f);
        assertFalse(small.getSecond());
    }

    /** Renderer rules: a long card is as tall as its quotes are drawn, the bar line above the text wrapped at 910 px. */
    @Test
    public void longCardMeasuresQuotesAsDrawn() {
        StringBuilder text = new StringBuilder("a");
        while (((Number) MemoCardRenderer.measurer.invoke(text.toString(), 40f, 910f)).intValue() < 2) text.append('a');
        assertEquals(1, ((Number) MemoCardRenderer.measurer.invoke(text.toString(), 40f, 936f)).intValue());
        List<ContentBlock> blocks = new ArrayList<>();
        for (int i = 0; i < 20; i++) blocks.add(new ContentBlock.Quote("0:05", "Ann", text.toString()));
        Pair<Bitmap, Boolean> r = MemoCardRenderer.renderMemoCard(new MemoShareCard("T", "", blocks), CardOrientation.LONG_IMAGE, 1.0f);
        // 72 padding + 84 title + 60 gap, then 20 quotes of three 60px lines and a 30px gap (the last gap left out), 180 padding
        assertEquals(216 + 20 * 210 - 30 + 180, r.getFirst().getHeight());
    }

    @Test
    public void transcriptNamesUnnamedSpeakersInOrderFromOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(app);
        MemoRecord memo = new MemoRecord("s1", "phone", "record", "Call", false, 1000L, 3, "", Collections.emptyList(),
                "processed", "", "Hi. Hello.", "", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), "", "", "", Collections.emptyList(), "local", "", 0L, false, "", "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(memo, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.replaceAll("s1", List.of(
                new MemoSegment(0, 0, 1, "s1", "0", "", "Hi."), new MemoSegment(1, 1, 2, "s1", "1", "", "Hello.")), c));
        Robolectric.buildActivity(MemoDetailActivity.class,
                new Intent(app, MemoDetailActivity.class).putExtra("record_id", "s1")).setup();
        waitForText("Transcript");
        ActionsKt.performClick(FindersKt.onNodeWithText(compose, "Transcript", false, false, false));
        waitForText("Speaker 1"); // speaker "0", the first to speak (as the shared text and card name it)
        waitForText("Speaker 2");
    }

    private void waitForText(String text) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            compose.waitForIdle();
            try { FindersKt.onNodeWithText(compose, text, false, false, false).assertExists(null); return; }
            catch (AssertionError e) { if (System.currentTimeMillis() > end) throw e; Thread.sleep(20); }
        }
    }
}
