package com.oblanex.ai.memo.ai;

import kg.Intrinsics;
import app.memo.model.MemoSegment;
import sg.StringSearch;
import wf.SetUtils;

import org.json.JSONObject;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stateless helpers for reading ASR JSON results and checking which languages the cloud path
 * accepts.
 */
public final class AsrUtils {
    private static final String AUDIO_INFO = "\"audio_info\"";
    private static final Set<String> CLOUD_LANGUAGES;
    private static final String DURATION = "\"duration\"";
    public static final int $stable;
    public static final AsrUtils INSTANCE = new AsrUtils();

    static {
        // Entries must be lower case, because isCloudLanguage lowercases its input before the
        // lookup.
        CLOUD_LANGUAGES = SetUtils.H(new String[]{"zh", "en"});
        $stable = 8;
    }

    /**
     * Checks the top-level "speaker" first, then additions.speaker, then additions.speaker_id. If
     * the additions object is missing, the result is an empty string.
     */
    public static final String extractSpeaker(JSONObject json) {
        String result = null;
        String speaker = json.optString("speaker", "");
        Intrinsics.b(speaker);
        if (!StringSearch.B(speaker)) {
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
        Intrinsics.b(additionsSpeaker);
        if (!StringSearch.B(additionsSpeaker)) {
            result = additionsSpeaker;
        }
        if (result != null) {
            return result;
        }
        // The last fallback is returned without the StringSearch.B check, so it may be empty,
        // since optString defaults to "".
        String speakerId = additions.optString("speaker_id", "");
        Intrinsics.d(speakerId, "optString(...)");
        return speakerId;
    }

    public static final boolean isCloudLanguage(String language) {
        Intrinsics.e(language, "language");
        Set<String> set = CLOUD_LANGUAGES;
        // compare only the language part before any region suffix
        String lowerCase = StringSearch.N(language, '_').toLowerCase(Locale.ROOT);
        // Locale.ROOT keeps the lowercasing independent of the device locale, for example the
        // Turkish dotted i.
        Intrinsics.d(lowerCase, "toLowerCase(...)");
        return set.contains(lowerCase);
    }

    /**
     * Batch recognition outcome: the full text, timed segments and audio duration in milliseconds.
     * durationMillis has no getter but takes part in equality, hash and toString.
     */
    public static final class AsrResult {
        public static final int $stable = 8;
        private final long durationMillis;
        private final List<MemoSegment> segments;
        private final String text;

        public AsrResult(String text, List<MemoSegment> segments, long durationMillis) {
            Intrinsics.e(text, "text");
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
            return Intrinsics.a(this.text, asrResult.text) && Intrinsics.a(this.segments, asrResult.segments) && this.durationMillis == asrResult.durationMillis;
        }

        public final List<MemoSegment> getSegments() {
            return this.segments;
        }

        public final String getText() {
            return this.text;
        }

        public int hashCode() {
            return Long.hashCode(this.durationMillis) + ListHash.a(this.segments, this.text.hashCode() * 31, 31);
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
     * Live session outcome: the utterances plus the duration in milliseconds. Equality and hash
     * cover both fields.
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
            return Intrinsics.a(this.utterances, liveResult.utterances) && this.durationMillis == liveResult.durationMillis;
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
