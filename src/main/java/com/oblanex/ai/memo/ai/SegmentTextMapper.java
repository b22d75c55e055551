/*
 * Maps an ASR segment to its text with leading and trailing whitespace removed. A segment whose
 * text is all whitespace maps to an empty string rather than null.
 */
package com.oblanex.ai.memo.ai;

import asr.AsrSegment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

// 取识别段去掉首尾空白后的文本。
public final class SegmentTextMapper implements Function1
{
    @Override
    public final Object invoke(Object obj)
    {
        AsrSegment segment = (AsrSegment)obj;
        Intrinsics.checkNotNullParameter(segment, "it");
        String text = StringsKt.trim((CharSequence) segment.text).toString();
        return text;
    }
}
