/*
 * Computes the replacement text for one placeholder match from the PromptVars it was built with;
 * the regex replace in fillTemplate calls it once for each match.
 */
package com.oblanex.ai.memo.ai;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * 把模板里的 {{占位符}} 换成对应变量值；认不出的换成空串
 */
public final class PromptPlaceholderResolver implements Function1 {
    public final PromptTemplates.PromptVars vars;

    public PromptPlaceholderResolver(PromptTemplates.PromptVars vars) {
        this.vars = vars;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.text.MatchResult match = (kotlin.text.MatchResult) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(match, "match");
        // Group 1 is the bare name without braces or spaces. Matching is exact and case-sensitive,
        // so "Today" falls to the default.
        String key = (String) match.getGroupValues().get(1);
        switch (key) {
            case "today":
                return vars.getToday();
            case "known_categories":
                return vars.getKnownCategories();
            case "output_language":
                return vars.getOutputLanguage();
            case "purpose_limit":
                // Numeric limits become decimal text, so 16 becomes "16".
                return String.valueOf(vars.getPurposeLimit());
            case "title_limit":
                return String.valueOf(vars.getTitleLimit());
            default:
                // A failure while logging is swallowed, so an unknown name still yields an empty
                // string.
                try {
                    Log.w("MemoPrompt", "模板里有认不出的占位符 {{" + key + "}}，已替换成空串");
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return "";
        }
    }
}
