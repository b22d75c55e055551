package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.memo.model.MemoTodo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.Test;

import standin.memo.ChatStandInServer;

/** AI summary: ArkSummarizer against the chat-completions stand-in; a malformed answer gives null. */
public class ArkSummarizerTest {
    static MemoSummary summarize(String transcript, String labels) throws InterruptedException {
        return (MemoSummary) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                ArkSummarizer.INSTANCE.summarize(transcript, PromptTemplates.getBuiltInStyle(), labels, "中文", "2026-12-17", c));
    }

    @Test
    public void summaryComesFromTheTranscript() throws Exception {
        try (ChatStandInServer server = new ChatStandInServer()) {
            ArkSummarizer.endpoint = server.endpoint();
            String transcript = "今天的会议讨论了新版戒指的电池。续航要做到七天。记得周五前把测试报告发给小王。下周再开一次会议。";
            MemoSummary s = summarize(transcript, "会议、学习");
            assertEquals("会议", s.getPurpose());
            assertEquals("今天的会议讨论了新版戒指的电池", s.getTitle());
            assertTrue(s.getSummary().startsWith("今天的会议讨论了新版戒指的电池。续航要做到七天。"));
            assertEquals(2, s.getSections().size());
            assertEquals(2, s.getTodos().size());
            assertEquals("记得周五前把测试报告发给小王", ((MemoTodo) s.getTodos().get(1)).getText());
            JSONObject sent = server.lastRequest;
            assertEquals(transcript, sent.getJSONArray("messages").getJSONObject(1).getString("content"));
        }
    }

    @Test
    public void malformedAnswerGivesNull() {
        assertNull(ArkSummarizer.INSTANCE.parse("no json here"));
    }
}
