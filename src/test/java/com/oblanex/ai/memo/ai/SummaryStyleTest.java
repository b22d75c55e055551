package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.MemoSettingsState;
import app.memo4.ServiceLocator;

import audio.opus.OpusEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;
import standin.memo.AsrStandInServer;
import standin.memo.ChatStandInServer;
import standin.memo.MemoBackend;
import standin.memo.SummaryStyleCatalog;

/**
 * Summary styles: the style catalogue comes from the backend (GET v2/user/memo/summary-styles) into
 * MemoStyleStore; the style chosen in the memo settings shapes the prompt the pipeline sends: REPLACE sends the style's
 * template alone (placeholders filled), APPEND adds it to the built-in prompt (regenerate with a style key); the record
 * keeps the style it was summarized with. Needs libmxopus.so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class SummaryStyleTest {
    private static String systemPrompt(ChatStandInServer chat) throws Exception {
        JSONArray messages = chat.lastRequest.getJSONArray("messages");
        for (int i = 0; i < messages.length(); i++) {
            if ("system".equals(messages.getJSONObject(i).optString("role"))) return messages.getJSONObject(i).getString("content");
        }
        return null;
    }

    @Test
    public void catalogueAndChosenStyleShapeTheSummary() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        SummaryStyleCatalog catalog = new SummaryStyleCatalog();
        MemoSettingsState.getInstance(ctx).setEngine(memo.MemoPrefs.SettingsItem.CLOUD);
        Backend backend = new Backend().add(catalog).add(new MemoBackend());
        String url = backend.start();
        try {
            ctx.getSharedPreferences("environment_prefs", 0).edit().putString("server_host", url).commit();

            // The catalogue: active styles sorted, the withdrawn one kept as archived; cached after one fetch.
            MemoSummaryStyleConfig table = (MemoSummaryStyleConfig) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> MemoStyleStore.INSTANCE.getStyleTable(ctx, c));
            assertNotNull(table);
            assertEquals("standard", table.getDefaultStyleKey());
            List<String> keys = new ArrayList<>();
            for (MemoStyle st : table.getSortedActiveStyles()) keys.add(st.getKey());
            assertEquals(java.util.Arrays.asList("standard", "business", "study", "interview"), keys);
            assertNull(table.findActiveStyle("legal"));
            assertEquals(MemoStyle.MemoStyleState.ARCHIVED, MemoStyleStore.INSTANCE.archiveRecord(table, "legal", "Legal").getState());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> MemoStyleStore.INSTANCE.getStyleTable(ctx, c));
            assertEquals(1, catalog.requests);
            // Nothing chosen: the table's default.
            assertEquals("standard", MemoStyleStore.INSTANCE.resolveStyle(ctx, null).getKey());

            // The user picks "interview" (a REPLACE style) in the memo settings.
            MemoSettingsState.getInstance(ctx).setSummaryStyle("interview");
            MemoStyle chosen = MemoStyleStore.INSTANCE.resolveStyle(ctx, null);
            assertEquals(MemoStyle.MemoStyleMode.REPLACE, chosen.getMode());

            MemoRepository repo = ServiceLocator.provideRepository(ctx);
            String id = "style-1";
            OpusEncoder encoder = new OpusEncoder();
            MemoAudioWriter writer = MemoAudioStore.create(ServiceLocator.provideFileStore(ctx), id, "phone", 1000L,
                    ((Number) encoder.frameCount.getValue()).intValue() * 3);
            short[] pcm = new short[320];
            long n = 0;
            for (int f = 0; f < 200; f++) {
                for (int i = 0; i < 320; i++, n++) pcm[i] = f < 100 ? (short) (9000 * Math.sin(2 * Math.PI * 300 * n / 16000.0)) : 0;
                writer.writePacket(OpusEncoder.encodeFrame(encoder, pcm));
            }
            MemoAudioArtifact artifact = writer.finish(n);
            encoder.close();
            MemoRecord record = new MemoRecord(id, "phone", "note", null, false, 1000L, artifact.durationSec,
                    artifact.audioPath, Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(),
                    null, Collections.emptyList(), ServiceLocator.provideSettingsStore(ctx).getScope(), 8 + 1024 + 2048 + 131072);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.saveArticle(record, c));

            try (AsrStandInServer asr = new AsrStandInServer(); ChatStandInServer chat = new ChatStandInServer()) {
                MemoAiService.asrEndpoint = asr.fileEndpoint();
                ArkSummarizer.endpoint = chat.endpoint();
                Job job = MemoAiService.processRecord(ctx, record);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.join(c));
                // REPLACE: the style's template alone, placeholders filled.
                String prompt = systemPrompt(chat);
                assertTrue(prompt, prompt.startsWith("你在整理一段访谈录音"));
                assertFalse(prompt, prompt.contains("{{"));
                MemoRecord done = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry(id, c));
                assertEquals("processed", done.getProcessingStatus());
                assertEquals("interview", done.getSummaryStyleKey());
                assertFalse(done.getSummary().isEmpty());

                // Regenerate (detail screen) with "business", an APPEND style: built-in prompt plus the style's text.
                Job again = MemoGenerationKt.startGeneration(MemoAiService.INSTANCE, ctx, id, "business");
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> again.join(c));
                prompt = systemPrompt(chat);
                assertTrue(prompt, prompt.contains("按商务会议纪要来写"));
                assertTrue(prompt, prompt.contains("purpose / title / summary / sections / todos"));
                done = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.findEntry(id, c));
                assertEquals("business", done.getSummaryStyleKey());
            }
        } finally {
            backend.shutdown();
        }
    }
}
