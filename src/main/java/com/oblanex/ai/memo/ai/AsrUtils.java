/*
 * Helpers for reading speech-recognition responses held as JSON, plus two result value types.
 * extractSpeaker and parseDuration read fields from server JSON and fall back to an empty string
 * or 0 instead of failing, while isCloudLanguage checks a language tag against the fixed
 * CLOUD_LANGUAGES set. AsrResult carries full text with segments and a duration, and LiveResult
 * carries a list of Utterance objects and a duration. The helpers share only the static set and
 * keep no other state.
 */
package com.oblanex.ai.memo.ai;

import kotlin.jvm.internal.Intrinsics;
import app.memo.model.MemoSegment;
import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AsrUtils {
    private static final String AUDIO_INFO = "\"audio_info\"";
    /**
     * Built once in the static block as {"zh", "en"}. isCloudLanguage lowercases the tag before
     * looking it up, so entries must stay lowercase.
     */
    private static final Set<String> CLOUD_LANGUAGES;
    private static final String DURATION = "\"duration\"";
    public static final int $stable;
    public static final AsrUtils INSTANCE = new AsrUtils();

    static {
        CLOUD_LANGUAGES = SetsKt.setOf(new String[]{"zh", "en"});
        $stable = 8;
    }

    /**
     * Picks a speaker label in three steps, each taken only when the previous one gives a blank
     * string: the top-level "speaker", then additions.speaker, then additions.speaker_id, which is
     * returned as is even if empty. If "additions" is missing or is not an object, the result is
     * "". Example: {"speaker":" ","additions":{"speaker_id":"2"}} yields "2" because the
     * whitespace-only top-level value counts as blank.
     */
    public static final String extractSpeaker(JSONObject json) {
        String result = null;
        String speaker = json.optString("speaker", "");
        Intrinsics.checkNotNull(speaker);
        if (!StringsKt.isBlank(speaker)) {
            result = speaker;
        }
        if (result != null) {
            return result;
        }
        JSONObject additions = json.optJSONObject("additions");
        if (additions == null) {
            return "";
        }
        String additionsSpeaker = additions.optString("speaker", "");
        Intrinsics.checkNotNull(additionsSpeaker);
        if (!StringsKt.isBlank(additionsSpeaker)) {
            result = additionsSpeaker;
        }
        if (result != null) {
            return result;
        }
        String speakerId = additions.optString("speaker_id", "");
        Intrinsics.checkNotNullExpressionValue(speakerId, "optString(...)");
        return speakerId;
    }

    /** audio_info.duration (ms) of a response payload; 0 when absent or unparseable. */
    public static final long parseDuration(String payload) {
        try {
            JSONObject info = new JSONObject(payload).optJSONObject("audio_info");
            return info != null ? info.optLong("duration", 0L) : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Example: "zh_CN" becomes "zh" and matches, and "EN" becomes "en" and matches. "en-US" has no
     * underscore, so the whole tag "en-us" is compared and does not match.
     */
    public static final boolean isCloudLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        Set<String> set = CLOUD_LANGUAGES;
        // compare only the language part before any region suffix
        String lowerCase = StringsKt.substringBefore(language, '_', language).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return set.contains(lowerCase);
    }

    /**
     * Full transcription result made of the text, its segments and a duration in milliseconds. The
     * constructor null-checks text but not segments, yet hashCode calls segments.hashCode(), so
     * callers must pass a non-null list. durationMillis has no getter and is used only by equals,
     * hashCode and toString.
     */
    public static final class AsrResult {
        public static final int $stable = 8;
        private final long durationMillis;
        private final List<MemoSegment> segments;
        private final String text;

        public AsrResult(String text, List<MemoSegment> segments, long durationMillis) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            this.segments = segments;
            this.durationMillis = durationMillis;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AsrResult)) {
                return false;
            }
            AsrResult asrResult = (AsrResult) obj;
            return Intrinsics.areEqual(this.text, asrResult.text) && Intrinsics.areEqual(this.segments, asrResult.segments) && this.durationMillis == asrResult.durationMillis;
        }

        public final List<MemoSegment> getSegments() {
            return this.segments;
        }

        public final String getText() {
            return this.text;
        }

        public int hashCode() {
            // Combines the fields in the order text, segments, duration with factor 31, covering
            // the same three fields that equals compares so equal results hash alike.
            return Long.hashCode(this.durationMillis) + ((this.text.hashCode() * 31) + this.segments.hashCode()) * 31;
        }

        public String toString() {
            String text = this.text;
            List<MemoSegment> segments = this.segments;
            long durationMillis = this.durationMillis;
            StringBuilder sb = new StringBuilder("Result(text=");
            sb.append(text);
            sb.append(", segments=");
            sb.append(segments);
            sb.append(", durationMillis=");
            sb.append(durationMillis);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Result of live recognition: the utterances and a duration in milliseconds. The list is not
     * null-checked, but hashCode dereferences it, so it must be non-null.
     */
    public static final class LiveResult {
        public static final int $stable = 8;
        private final long durationMillis;
        private final List<Utterance> utterances;

        public LiveResult(List<Utterance> utterances, long durationMillis) {
            this.utterances = utterances;
            this.durationMillis = durationMillis;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveResult)) {
                return false;
            }
            LiveResult liveResult = (LiveResult) obj;
            return Intrinsics.areEqual(this.utterances, liveResult.utterances) && this.durationMillis == liveResult.durationMillis;
        }

        public final List<Utterance> getUtterances() {
            return this.utterances;
        }

        public int hashCode() {
            return Long.hashCode(this.durationMillis) + (this.utterances.hashCode() * 31);
        }

        public String toString() {
            List<Utterance> utterances = this.utterances;
            long durationMillis = this.durationMillis;
            StringBuilder sb = new StringBuilder("LiveResult(utterances=");
            sb.append(utterances);
            sb.append(", durationMillis=");
            sb.append(durationMillis);
            sb.append(")");
            return sb.toString();
        }
    }
}
