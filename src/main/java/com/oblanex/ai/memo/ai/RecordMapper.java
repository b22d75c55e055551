/*
 * Maps one input according to kind. Kind 0 turns a JSONObject into a MemoSection with trimmed
 * title and body. Any other kind runs an existence query on the blood_pressure table through the
 * given SQLite connection and returns a Boolean.
 */
package com.oblanex.ai.memo.ai;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.memo.model.MemoSection;

import org.json.JSONObject;

import kotlin.text.StringsKt;

// kind 0：把 JSON 条目转成小节（标题与正文都空则丢弃）；其它：查询血压表是否有记录。
public final class RecordMapper implements Function1
{
    /**
     * Fixed at construction and selects the branch that invoke runs for every item.
     */
    public final int kind;

    public RecordMapper(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item)
    {
        switch (kind) {
            case 0:
                JSONObject item2 = (JSONObject)item;
                Intrinsics.checkNotNullParameter(item2, "item");
                String title = item2.optString("title");
                Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                // optString returns an empty string for a missing key, so an item without a title
                // yields "" here.
                String title2 = StringsKt.trim((CharSequence) title).toString();
                String body = item2.optString("body");
                Intrinsics.checkNotNullExpressionValue(body, "optString(...)");
                String body2 = StringsKt.trim((CharSequence) body).toString();
                // For example, {"title":"  ","body":""} trims to two blank strings and returns
                // null, while {"title":" Plan "} becomes MemoSection("Plan", "").
                if (StringsKt.isBlank(title2) && StringsKt.isBlank(body2)) {
                    return null;
                }
                return new MemoSection(title2, body2);
            default:
                SQLiteConnection _connection = (SQLiteConnection)item;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // EXISTS returns a single row holding 0 or 1, and LIMIT 1 stops after the first
                // row found.
                SQLiteStatement statement = _connection.prepare("SELECT EXISTS(SELECT 1 FROM blood_pressure LIMIT 1)");
                try {
                    boolean hasRow = statement.step();
                    boolean exists = false;
                    // If step finds no row, the result stays false rather than reading column 0.
                    if (hasRow && (int)statement.getLong(0) != 0) {
                        exists = true;
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    statement.close();
                }
        }
    }
}
