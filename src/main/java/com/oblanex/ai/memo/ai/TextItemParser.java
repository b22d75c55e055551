/*
 * Turns a JSONObject item into an unfinished MemoTodo built from its trimmed text field. A blank
 * or missing text returns null.
 */
package com.oblanex.ai.memo.ai;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.memo.model.MemoTodo;

import org.json.JSONObject;

import kotlin.text.StringsKt;

// 从 JSON 条目里抽出 text 作为未完成的待办；空白则丢弃。
public final class TextItemParser implements Function1
{
    @Override
    public final Object invoke(Object item)
    {
        JSONObject item2 = (JSONObject)item;
        Intrinsics.checkNotNullParameter(item2, "item");
        String text = item2.optString("text");
        Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
        // For example, {"text":"  buy milk "} gives MemoTodo("buy milk", false). A missing key
        // makes optString return "", which leads to null.
        String text2 = StringsKt.trim((CharSequence) text).toString();
        if (StringsKt.isBlank(text2)) {
            return null;
        }
        return new MemoTodo(text2, false);
    }
}
