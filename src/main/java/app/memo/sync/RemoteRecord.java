package app.memo.sync;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteRecord {
    /**
     * Record identity from the id key. equals and hashCode start with it but also compare every
     * other field, so two copies with the same id and different content are unequal.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final String id;
    @com.google.gson.annotations.SerializedName("source")
    private final String source;
    @com.google.gson.annotations.SerializedName("mode")
    private final String mode;
    @com.google.gson.annotations.SerializedName("title")
    private final String title;
    /**
     * Boxed Boolean from title_from_ai, so it is null when the key is absent.
     */
    @com.google.gson.annotations.SerializedName("title_from_ai")
    private final Boolean titleFromAi;
    /**
     * createdAt and durationSec are boxed, so an absent key reads as null rather than 0, and
     * callers must check for null before unboxing.
     */
    @com.google.gson.annotations.SerializedName("created_at")
    private final Long createdAt;
    @com.google.gson.annotations.SerializedName("duration_sec")
    private final Integer durationSec;
    /**
     * Integer list from the waveform key; equals compares it element by element and in order.
     */
    @com.google.gson.annotations.SerializedName("waveform")
    private final List<Integer> waveform;
    /**
     * Kept as a raw String; no values are checked here.
     */
    @com.google.gson.annotations.SerializedName("processing_status")
    private final String processingStatus;
    @com.google.gson.annotations.SerializedName("purpose")
    private final String purpose;
    @com.google.gson.annotations.SerializedName("transcript")
    private final String transcript;
    @com.google.gson.annotations.SerializedName("summary")
    private final String summary;
    @com.google.gson.annotations.SerializedName("note")
    private final String note;
    /**
     * The nested lists below are compared through List.equals, so order and each element's own
     * equals decide equality. A missing key leaves the list null, not empty.
     */
    @com.google.gson.annotations.SerializedName("todos")
    private final List<RemoteTodo> todos;
    @com.google.gson.annotations.SerializedName("sections")
    private final List<RemoteSection> sections;
    @com.google.gson.annotations.SerializedName("markers")
    private final List<RemoteMarker> markers;
    @com.google.gson.annotations.SerializedName("live_lines")
    private final List<RemoteLiveLine> liveLines;
    @com.google.gson.annotations.SerializedName("segments")
    private final List<RemoteSegment> segments;
    /**
     * Nested RemoteAudio object; equals and hashCode of this record depend on that class's own
     * equals and hashCode.
     */
    @com.google.gson.annotations.SerializedName("audio")
    private final RemoteAudio audio;
    @com.google.gson.annotations.SerializedName("photos")
    private final List<RemotePhoto> photos;
    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent. Unboxing it
     * without a null check throws NullPointerException.
     */
    @com.google.gson.annotations.SerializedName("deleted")
    private final Boolean deleted;
    /**
     * Both constructors set this to null; it holds a value when the JSON mapping writes the
     * updated_at key into it.
     */
    @com.google.gson.annotations.SerializedName("updated_at")
    private final Long updatedAt;
    /**
     * Read from base_updated_at. Unlike updatedAt, it can be passed in through the masked
     * constructor.
     */
    @com.google.gson.annotations.SerializedName("base_updated_at")
    private final Long baseUpdatedAt;

    /**
     * 0x7FFFFF sets bits 0 through 22, which covers every bit the masked constructor tests, so all
     * 22 object arguments become null. Passing nulls already gives the same result.
     */
    public RemoteRecord() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x7FFFFF);
    }

    /**
     * Getters return the stored references directly, so a returned list is the same object the
     * record holds.
     */
    public final RemoteAudio getAudio() {
        return this.audio;
    }

    public final Long getCreatedAt() {
        return this.createdAt;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final Integer getDurationSec() {
        return this.durationSec;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks the 23 fields in declaration order and returns false at the first difference.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value.
        if(this == other) {
            return true;
        }
        if(!(other instanceof RemoteRecord)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((RemoteRecord)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.source, ((RemoteRecord)other).source)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mode, ((RemoteRecord)other).mode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((RemoteRecord)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.titleFromAi, ((RemoteRecord)other).titleFromAi)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.createdAt, ((RemoteRecord)other).createdAt)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.durationSec, ((RemoteRecord)other).durationSec)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.waveform, ((RemoteRecord)other).waveform)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.processingStatus, ((RemoteRecord)other).processingStatus)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.purpose, ((RemoteRecord)other).purpose)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.transcript, ((RemoteRecord)other).transcript)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.summary, ((RemoteRecord)other).summary)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.note, ((RemoteRecord)other).note)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.todos, ((RemoteRecord)other).todos)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sections, ((RemoteRecord)other).sections)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.markers, ((RemoteRecord)other).markers)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.liveLines, ((RemoteRecord)other).liveLines)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.segments, ((RemoteRecord)other).segments)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.audio, ((RemoteRecord)other).audio)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.photos, ((RemoteRecord)other).photos)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.deleted, ((RemoteRecord)other).deleted)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.updatedAt, ((RemoteRecord)other).updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseUpdatedAt, ((RemoteRecord)other).baseUpdatedAt);
    }

    public final List<RemoteLiveLine> getLiveLines() {
        return this.liveLines;
    }

    public final List<RemoteMarker> getMarkers() {
        return this.markers;
    }

    public final String getMode() {
        return this.mode;
    }

    @Override
    public final int hashCode() {
        // Uses the same 23 fields as equals, so equal records hash equally. Each null field counts
        // as 0.
        int baseUpdatedAtHash = 0;
        int idHash = (this.id == null ? 0 : this.id.hashCode());
        int sourceHash = (this.source == null ? 0 : this.source.hashCode());
        int modeHash = (this.mode == null ? 0 : this.mode.hashCode());
        int titleHash = (this.title == null ? 0 : this.title.hashCode());
        int titleFromAiHash = (this.titleFromAi == null ? 0 : this.titleFromAi.hashCode());
        int createdAtHash = (this.createdAt == null ? 0 : this.createdAt.hashCode());
        int durationSecHash = (this.durationSec == null ? 0 : this.durationSec.hashCode());
        int waveformHash = (this.waveform == null ? 0 : this.waveform.hashCode());
        int processingStatusHash = (this.processingStatus == null ? 0 : this.processingStatus.hashCode());
        int purposeHash = (this.purpose == null ? 0 : this.purpose.hashCode());
        int transcriptHash = (this.transcript == null ? 0 : this.transcript.hashCode());
        int summaryHash = (this.summary == null ? 0 : this.summary.hashCode());
        int noteHash = (this.note == null ? 0 : this.note.hashCode());
        int todosHash = (this.todos == null ? 0 : this.todos.hashCode());
        int sectionsHash = (this.sections == null ? 0 : this.sections.hashCode());
        int markersHash = (this.markers == null ? 0 : this.markers.hashCode());
        int liveLinesHash = (this.liveLines == null ? 0 : this.liveLines.hashCode());
        int segmentsHash = (this.segments == null ? 0 : this.segments.hashCode());
        int audioHash = (this.audio == null ? 0 : this.audio.hashCode());
        int photosHash = (this.photos == null ? 0 : this.photos.hashCode());
        int deletedHash = (this.deleted == null ? 0 : this.deleted.hashCode());
        int updatedAtHash = (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        if(this.baseUpdatedAt != null) {
            baseUpdatedAtHash = this.baseUpdatedAt.hashCode();
        }
        // Horner-style fold: each step multiplies the running value by 31 and adds the next
        // field's hash, and int overflow wraps. With only baseUpdatedAt set to 7L the result is 7;
        // with only updatedAt set to 7L it is 7 * 31 = 217.
        return (((((((((((((((((((((idHash * 0x1F + sourceHash) * 0x1F + modeHash) * 0x1F + titleHash) * 0x1F + titleFromAiHash) * 0x1F + createdAtHash) * 0x1F + durationSecHash) * 0x1F + waveformHash) * 0x1F + processingStatusHash) * 0x1F + purposeHash) * 0x1F + transcriptHash) * 0x1F + summaryHash) * 0x1F + noteHash) * 0x1F + todosHash) * 0x1F + sectionsHash) * 0x1F + markersHash) * 0x1F + liveLinesHash) * 0x1F + segmentsHash) * 0x1F + audioHash) * 0x1F + photosHash) * 0x1F + deletedHash) * 0x1F + updatedAtHash) * 0x1F + baseUpdatedAtHash;
    }

    public final String getNote() {
        return this.note;
    }

    public final List<RemotePhoto> getPhotos() {
        return this.photos;
    }

    public final String getProcessingStatus() {
        return this.processingStatus;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final List<RemoteSection> getSections() {
        return this.sections;
    }

    public final List<RemoteSegment> getSegments() {
        return this.segments;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Boolean getTitleFromAi() {
        return this.titleFromAi;
    }

    public final List<RemoteTodo> getTodos() {
        return this.todos;
    }

    public final String getTranscript() {
        return this.transcript;
    }

    @Override
    public final String toString() {
        // Prints every field, including the full transcript, summary and note text and the nested
        // lists through their own toString, so the output can be long.
        return "RemoteRecord(id=" + this.id + ", source=" + this.source + ", mode=" + this.mode + ", title=" + this.title + ", titleFromAi=" + this.titleFromAi + ", createdAt=" + this.createdAt + ", durationSec=" + this.durationSec + ", waveform=" + this.waveform + ", processingStatus=" + this.processingStatus + ", purpose=" + this.purpose + ", transcript=" + this.transcript + ", summary=" + this.summary + ", note=" + this.note + ", todos=" + this.todos + ", sections=" + this.sections + ", markers=" + this.markers + ", liveLines=" + this.liveLines + ", segments=" + this.segments + ", audio=" + this.audio + ", photos=" + this.photos + ", deleted=" + this.deleted + ", updatedAt=" + this.updatedAt + ", baseUpdatedAt=" + this.baseUpdatedAt + ")";
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final List<Integer> getWaveform() {
        return this.waveform;
    }

    // Each set bit in mask leaves the matching parameter at its default (null); updatedAt is always null.
    public RemoteRecord(String id, String source, String mode, String title, Boolean titleFromAi, Long createdAt, Integer durationSec, List waveform, String processingStatus, String purpose, String transcript, String summary, String note, ArrayList todos, ArrayList sections, ArrayList markers, ArrayList liveLines, ArrayList segments, RemoteAudio audio, ArrayList photos, Boolean deleted, Long baseUpdatedAt, int mask) {
        // Bits follow parameter order from bit 0 for id up to bit 20 (0x100000) for deleted; for
        // example 0x20 is createdAt. Mask 0x5 nulls id and mode while source keeps what was
        // passed.
        if((mask & 1) != 0) {
            id = null;
        }
        if((mask & 2) != 0) {
            source = null;
        }
        if((mask & 4) != 0) {
            mode = null;
        }
        if((mask & 8) != 0) {
            title = null;
        }
        if((mask & 16) != 0) {
            titleFromAi = null;
        }
        if((mask & 0x20) != 0) {
            createdAt = null;
        }
        if((mask & 0x40) != 0) {
            durationSec = null;
        }
        if((mask & 0x80) != 0) {
            waveform = null;
        }
        if((mask & 0x100) != 0) {
            processingStatus = null;
        }
        if((mask & 0x200) != 0) {
            purpose = null;
        }
        if((mask & 0x400) != 0) {
            transcript = null;
        }
        if((mask & 0x800) != 0) {
            summary = null;
        }
        if((mask & 0x1000) != 0) {
            note = null;
        }
        if((mask & 0x2000) != 0) {
            todos = null;
        }
        if((mask & 0x4000) != 0) {
            sections = null;
        }
        if((mask & 0x8000) != 0) {
            markers = null;
        }
        if((mask & 0x10000) != 0) {
            liveLines = null;
        }
        if((mask & 0x20000) != 0) {
            segments = null;
        }
        if((mask & 0x40000) != 0) {
            audio = null;
        }
        if((mask & 0x80000) != 0) {
            photos = null;
        }
        if((mask & 0x100000) != 0) {
            deleted = null;
        }
        // baseUpdatedAt, the parameter after deleted, is tied to bit 22 (0x400000) instead of bit
        // 21. No branch tests 0x200000, so setting that bit changes nothing.
        if((mask & 0x400000) != 0) {
            baseUpdatedAt = null;
        }
        this.id = id;
        this.source = source;
        this.mode = mode;
        this.title = title;
        this.titleFromAi = titleFromAi;
        this.createdAt = createdAt;
        this.durationSec = durationSec;
        // Lists are stored as passed, not copied, so a caller that later changes a passed
        // ArrayList changes this record's contents and its hash.
        this.waveform = waveform;
        this.processingStatus = processingStatus;
        this.purpose = purpose;
        this.transcript = transcript;
        this.summary = summary;
        this.note = note;
        this.todos = todos;
        this.sections = sections;
        this.markers = markers;
        this.liveLines = liveLines;
        this.segments = segments;
        this.audio = audio;
        this.photos = photos;
        this.deleted = deleted;
        this.updatedAt = null;
        this.baseUpdatedAt = baseUpdatedAt;
    }
}
