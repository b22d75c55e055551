package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PromptTemplatesTest {
    static final PromptTemplates.PromptVars VARS = new PromptTemplates.PromptVars("English", "meeting, idea", 20, "2026-12-17");

    @Test
    public void appendAddsTheFilledStyleTemplateToTheBuiltInPrompt() {
        MemoStyle style = new MemoStyle("brief", "Brief", "", 0, MemoStyle.MemoStyleState.ACTIVE,
                MemoStyle.MemoStyleMode.APPEND, "Today is {{ today }}; labels: {{known_categories}}; {{unknown}}x");
        String prompt = PromptTemplates.buildPrompt(style, VARS);
        assertTrue(prompt.contains("Today is 2026-12-17; labels: meeting, idea; x"));
        assertTrue(prompt.contains("purpose"));
        assertTrue(prompt.contains("English"));
    }

    @Test
    public void replaceUsesTheTemplateAloneAndFallsBackWhenBlank() {
        MemoStyle replace = new MemoStyle("own", "Own", "", 0, MemoStyle.MemoStyleState.ACTIVE,
                MemoStyle.MemoStyleMode.REPLACE, "Summarize in {{title_limit}} chars, purpose max {{purpose_limit}}.");
        assertEquals("Summarize in 20 chars, purpose max 16.", PromptTemplates.buildPrompt(replace, VARS));
        MemoStyle blank = new MemoStyle("own", "Own", "", 0, MemoStyle.MemoStyleState.ACTIVE, MemoStyle.MemoStyleMode.REPLACE, "  ");
        assertEquals(PromptTemplates.buildPrompt(PromptTemplates.getBuiltInStyle(), VARS), PromptTemplates.buildPrompt(blank, VARS));
    }

    @Test
    public void styleCatalogueParsesStatesModesAndOrder() {
        String json = "{\"schema_version\":1,\"default_style_key\":\"standard\",\"updated_at\":\"t1\",\"styles\":["
                + "{\"key\":\"b\",\"name\":\"B\",\"sort\":2,\"prompt\":{\"mode\":\"REPLACE\",\"system\":\" only {{today}} \"}},"
                + "{\"key\":\"a\",\"name\":\"A\",\"sort\":1,\"status\":\"offline\"},"
                + "{\"key\":\"b\",\"name\":\"dup\"},"
                + "{\"key\":\"c\",\"name\":\"C\",\"sort\":0,\"enabled\":true}]}";
        MemoSummaryStyleConfig config = MemoSummaryStyleConfig.Companion.fromJson(json);
        assertEquals(3, config.getStyles().size());
        assertEquals(MemoStyle.MemoStyleMode.REPLACE, config.findStyle("b").getMode());
        assertEquals("only {{today}}", config.findStyle("b").getTemplate());
        assertEquals(null, config.findActiveStyle("a"));
        assertEquals("c", config.getSortedActiveStyles().get(0).getKey());
        assertEquals(null, MemoSummaryStyleConfig.Companion.fromJson("{\"schema_version\":2,\"styles\":[]}"));
    }
}
