package app.memo.model;

import java.util.List;


import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MemoRecord {
    public static final int $stable = 8;
    /**
     * Both audio object keys start empty from the short constructor, and copy$default always
     * carries them over, so only the full constructor can set them to anything else.
     */
    private final String audioMetaObjectKey;
    private final String audioObjectKey;
    private final String audioPath;
    /**
     * createdAt and updatedAt are plain longs with no unit or range enforced here; the short
     * constructor takes createdAt from the caller but starts updatedAt at 0.
     */
    private final long createdAt;
    /**
     * Only the full constructor can set this: the short constructor fixes it to false and
     * copy$default always keeps the source record's value.
     */
    private final boolean deleted;
    private final int durationSec;
    private final String id;
    /**
     * The list fields hold the references given to the constructor, and neither constructor copies
     * them, so equals and hashCode read the lists' current contents.
     */
    private final List<MemoLiveText> liveLines;
    private final List<MemoMarker> markers;
    private final String mode;
    private final String note;
    /**
     * The short constructor can set this to the empty string, the same value MemoScope.UNOWNED
     * holds, so MemoScope.isUnowned reports true for such a record.
     */
    private final String ownerScope;
    private final List<MemoPhoto> photos;
    /**
     * The full constructor accepts any string here; the short constructor sets "pending" and
     * copy$default sets "processed" unless its mask keeps the old value.
     */
    private final String processingStatus;
    private final String purpose;
    private final List<MemoSection> sections;
    private final String source;
    private final String summary;
    private final String summaryStyleKey;
    private final String summaryStyleName;
    /**
     * Starts as "local" from the short constructor and changes only through copy$default or the
     * full constructor.
     */
    private final String syncState;
    private final String title;
    private final boolean titleFromAi;
    private final List<MemoTodo> todos;
    private final String transcript;
    private final long updatedAt;
    private final List<Integer> waveform;

    /**
     * Takes every field, and a parameter's position also numbers the mask bits used by
     * copy$default and the short constructor: position n is bit 1<<n, so title at position 3 is
     * bit 8. Each reference argument is checked before any field is assigned, so a failed check
     * never leaves a partly filled object.
     */
    public MemoRecord(String id, String source, String mode, String title, boolean titleFromAi, long createdAt, int durationSec, String audioPath, List<Integer> waveform, String processingStatus, String purpose, String transcript, String summary, List<MemoTodo> todos, List<MemoSection> sections, List<MemoMarker> markers, List<MemoPhoto> photos, String note, String summaryStyleKey, String summaryStyleName, List<MemoLiveText> liveLines, String syncState, String ownerScope, long updatedAt, boolean deleted, String audioObjectKey, String audioMetaObjectKey) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audioPath, "audioPath");
        Intrinsics.checkNotNullParameter(waveform, "waveform");
        Intrinsics.checkNotNullParameter(processingStatus, "processingStatus");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(todos, "todos");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(summaryStyleKey, "summaryStyleKey");
        Intrinsics.checkNotNullParameter(summaryStyleName, "summaryStyleName");
        Intrinsics.checkNotNullParameter(liveLines, "liveLines");
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        Intrinsics.checkNotNullParameter(audioObjectKey, "audioObjectKey");
        Intrinsics.checkNotNullParameter(audioMetaObjectKey, "audioMetaObjectKey");
        this.id = id;
        this.source = source;
        this.mode = mode;
        this.title = title;
        this.titleFromAi = titleFromAi;
        this.createdAt = createdAt;
        this.durationSec = durationSec;
        this.audioPath = audioPath;
        this.waveform = waveform;
        this.processingStatus = processingStatus;
        this.purpose = purpose;
        this.transcript = transcript;
        this.summary = summary;
        this.todos = todos;
        this.sections = sections;
        this.markers = markers;
        this.photos = photos;
        this.note = note;
        this.summaryStyleKey = summaryStyleKey;
        this.summaryStyleName = summaryStyleName;
        this.liveLines = liveLines;
        this.syncState = syncState;
        this.ownerScope = ownerScope;
        this.updatedAt = updatedAt;
        this.deleted = deleted;
        this.audioObjectKey = audioObjectKey;
        this.audioMetaObjectKey = audioMetaObjectKey;
    }

    // A set bit in mask keeps the source record's value for that field instead of the argument.
    public static MemoRecord copy$default(MemoRecord memoRecord, String title, boolean titleFromAi, String purpose, String transcript, String summary, List todos, List sections, String summaryStyleKey, String summaryStyleName, List liveLines, String syncState, String ownerScope, long updatedAt, int mask) {
        String id = memoRecord.id;
        String source = memoRecord.source;
        String mode = memoRecord.mode;
        // Bits follow constructor positions, so title is bit 8 and titleFromAi bit 16. Bits 1, 2
        // and 4, and those at positions of fixed fields such as 32 through 256, are never read.
        if ((mask & 8) != 0) {
            title = memoRecord.title;
        }
        if ((mask & 16) != 0) {
            titleFromAi = memoRecord.titleFromAi;
        }
        long createdAt = memoRecord.createdAt;
        int durationSec = memoRecord.durationSec;
        String audioPath = memoRecord.audioPath;
        List<Integer> waveform = memoRecord.waveform;
        // processingStatus has no argument. If bit 512 is clear the copy is marked "processed",
        // and if it is set the source value stays. Example: a "pending" record copied with mask 0
        // comes back "processed"; with 512 included it stays "pending".
        String processingStatus = (mask & 512) != 0 ? memoRecord.processingStatus : "processed";
        if ((mask & 1024) != 0) {
            purpose = memoRecord.purpose;
        }
        if ((mask & 2048) != 0) {
            transcript = memoRecord.transcript;
        }
        if ((mask & 4096) != 0) {
            summary = memoRecord.summary;
        }
        if ((mask & 8192) != 0) {
            todos = memoRecord.todos;
        }
        if ((mask & 16384) != 0) {
            sections = memoRecord.sections;
        }
        List<MemoMarker> markers = memoRecord.markers;
        List<MemoPhoto> photos = memoRecord.photos;
        String note = memoRecord.note;
        // Bits 32768, 65536 and 131072 sit at the positions of markers, photos and note, but they
        // are not read, since those three always come from the source.
        if ((mask & 262144) != 0) {
            summaryStyleKey = memoRecord.summaryStyleKey;
        }
        if ((mask & 524288) != 0) {
            summaryStyleName = memoRecord.summaryStyleName;
        }
        if ((mask & 1048576) != 0) {
            liveLines = memoRecord.liveLines;
        }
        if ((mask & 2097152) != 0) {
            syncState = memoRecord.syncState;
        }
        if ((mask & 4194304) != 0) {
            ownerScope = memoRecord.ownerScope;
        }
        if ((mask & 8388608) != 0) {
            // updatedAt is a primitive, so with bit 8388608 clear, whatever long is passed becomes
            // the new value, 0 included.
            updatedAt = memoRecord.updatedAt;
        }
        boolean deleted = memoRecord.deleted;
        String audioObjectKey = memoRecord.audioObjectKey;
        String audioMetaObjectKey = memoRecord.audioMetaObjectKey;
        memoRecord.getClass();
        // These checks throw when an argument whose bit was clear is null. The kept fields already
        // passed the same checks when the source was built, and the constructor below checks
        // everything again.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audioPath, "audioPath");
        Intrinsics.checkNotNullParameter(waveform, "waveform");
        Intrinsics.checkNotNullParameter(processingStatus, "processingStatus");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(todos, "todos");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(markers, "markers");
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(summaryStyleKey, "summaryStyleKey");
        Intrinsics.checkNotNullParameter(summaryStyleName, "summaryStyleName");
        Intrinsics.checkNotNullParameter(liveLines, "liveLines");
        Intrinsics.checkNotNullParameter(syncState, "syncState");
        Intrinsics.checkNotNullParameter(ownerScope, "ownerScope");
        Intrinsics.checkNotNullParameter(audioObjectKey, "audioObjectKey");
        Intrinsics.checkNotNullParameter(audioMetaObjectKey, "audioMetaObjectKey");
        return new MemoRecord(id, source, mode, title, titleFromAi, createdAt, durationSec, audioPath, waveform, processingStatus, purpose, transcript, summary, todos, sections, markers, photos, note, summaryStyleKey, summaryStyleName, liveLines, syncState, ownerScope, updatedAt, deleted, audioObjectKey, audioMetaObjectKey);
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns the stored list itself rather than a copy, the same instance that equals and
     * hashCode read.
     */
    public final List<Integer> getWaveform() {
        return this.waveform;
    }

    public final String getAudioMetaObjectKey() {
        return this.audioMetaObjectKey;
    }

    public final String getAudioObjectKey() {
        return this.audioObjectKey;
    }

    public final String getAudioPath() {
        return this.audioPath;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Two records are equal only when all 27 fields match. Fields are compared in constructor
     * order, and the method returns false at the first difference. List fields use the lists' own
     * equals, so element classes decide element equality; MemoTodo and MemoSection compare their
     * elements by value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoRecord)) {
            return false;
        }
        MemoRecord memoRecord = (MemoRecord) obj;
        if (!Intrinsics.areEqual(this.id, memoRecord.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, memoRecord.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, memoRecord.mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, memoRecord.title)) {
            return false;
        }
        // Primitives are compared directly with !=, while strings and lists go through
        // Intrinsics.areEqual, which calls equals and treats two nulls as equal.
        if (this.titleFromAi != memoRecord.titleFromAi) {
            return false;
        }
        if (this.createdAt != memoRecord.createdAt) {
            return false;
        }
        if (this.durationSec != memoRecord.durationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioPath, memoRecord.audioPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waveform, memoRecord.waveform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.processingStatus, memoRecord.processingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, memoRecord.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transcript, memoRecord.transcript)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, memoRecord.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todos, memoRecord.todos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, memoRecord.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, memoRecord.markers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, memoRecord.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, memoRecord.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryStyleKey, memoRecord.summaryStyleKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryStyleName, memoRecord.summaryStyleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveLines, memoRecord.liveLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.syncState, memoRecord.syncState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerScope, memoRecord.ownerScope)) {
            return false;
        }
        if (this.updatedAt != memoRecord.updatedAt) {
            return false;
        }
        if (this.deleted != memoRecord.deleted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioObjectKey, memoRecord.audioObjectKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioMetaObjectKey, memoRecord.audioMetaObjectKey)) {
            return false;
        }
        return true;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final int getDurationSec() {
        return this.durationSec;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Folds the same fields as equals into one int by adding each field's hash and multiplying by
     * 31, so equal records always hash alike; int overflow simply wraps around.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = ((hash) + (this.source).hashCode()) * 31;
        hash = ((hash) + (this.mode).hashCode()) * 31;
        // Primitive fields use the wrapper classes' static hashes: Boolean.hashCode gives 1231 for
        // true and 1237 for false, and Long.hashCode XORs the high and low 32 bits of createdAt.
        hash = ((((((hash) + (this.title).hashCode()) * 31) + Boolean.hashCode(this.titleFromAi)) * 31) + Long.hashCode(this.createdAt)) * 31;
        hash = ((hash) + Integer.hashCode(this.durationSec)) * 31;
        hash = ((hash) + (this.audioPath).hashCode()) * 31;
        hash = ((hash) + (this.waveform).hashCode()) * 31;
        hash = ((hash) + (this.processingStatus).hashCode()) * 31;
        hash = ((hash) + (this.purpose).hashCode()) * 31;
        hash = ((hash) + (this.transcript).hashCode()) * 31;
        hash = ((hash) + (this.summary).hashCode()) * 31;
        hash = ((hash) + (this.todos).hashCode()) * 31;
        hash = ((hash) + (this.sections).hashCode()) * 31;
        hash = ((hash) + (this.markers).hashCode()) * 31;
        hash = ((hash) + (this.photos).hashCode()) * 31;
        hash = ((hash) + (this.note).hashCode()) * 31;
        hash = ((hash) + (this.summaryStyleKey).hashCode()) * 31;
        hash = ((hash) + (this.summaryStyleName).hashCode()) * 31;
        hash = ((hash) + (this.liveLines).hashCode()) * 31;
        hash = ((hash) + (this.syncState).hashCode()) * 31;
        hash = ((((((hash) + (this.ownerScope).hashCode()) * 31) + Long.hashCode(this.updatedAt)) * 31) + Boolean.hashCode(this.deleted)) * 31;
        hash = ((hash) + (this.audioObjectKey).hashCode()) * 31;
        // audioMetaObjectKey is added last without a trailing *31, which closes the polynomial
        // over the fields taken in order.
        return this.audioMetaObjectKey.hashCode() + hash;
    }

    public final List<MemoLiveText> getLiveLines() {
        return this.liveLines;
    }

    public final List<MemoMarker> getMarkers() {
        return this.markers;
    }

    public final String getMode() {
        return this.mode;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getOwnerScope() {
        return this.ownerScope;
    }

    public final List<MemoPhoto> getPhotos() {
        return this.photos;
    }

    public final String getProcessingStatus() {
        return this.processingStatus;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final List<MemoSection> getSections() {
        return this.sections;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getSummaryStyleKey() {
        return this.summaryStyleKey;
    }

    /**
     * Prints every field as name=value inside MemoRecord(...) in constructor order. Lists print
     * through their own toString, and long texts such as the transcript appear in full.
     */
    @Override
    public final String toString() {
        String id = this.id;
        String source = this.source;
        String mode = this.mode;
        String title = this.title;
        boolean titleFromAi = this.titleFromAi;
        long createdAt = this.createdAt;
        int durationSec = this.durationSec;
        String audioPath = this.audioPath;
        List<Integer> waveform = this.waveform;
        String processingStatus = this.processingStatus;
        String purpose = this.purpose;
        String transcript = this.transcript;
        String summary = this.summary;
        List<MemoTodo> todos = this.todos;
        List<MemoSection> sections = this.sections;
        List<MemoMarker> markers = this.markers;
        List<MemoPhoto> photos = this.photos;
        String note = this.note;
        String summaryStyleKey = this.summaryStyleKey;
        String summaryStyleName = this.summaryStyleName;
        List<MemoLiveText> liveLines = this.liveLines;
        String syncState = this.syncState;
        String ownerScope = this.ownerScope;
        long updatedAt = this.updatedAt;
        boolean deleted = this.deleted;
        String audioObjectKey = this.audioObjectKey;
        String audioMetaObjectKey = this.audioMetaObjectKey;
        StringBuilder builder = new StringBuilder("MemoRecord(id=").append(id).append(", source=").append(source).append(", mode=");
        builder.append(mode).append(", title=").append(title).append(", titleFromAi=");
        builder.append(titleFromAi);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", durationSec=");
        builder.append(durationSec);
        builder.append(", audioPath=");
        builder.append(audioPath);
        builder.append(", waveform=");
        builder.append(waveform);
        builder.append(", processingStatus=");
        builder.append(processingStatus);
        builder.append(", purpose=").append(purpose).append(", transcript=").append(transcript);
        builder.append(", summary=");
        builder.append(summary);
        builder.append(", todos=");
        builder.append(todos);
        builder.append(", sections=");
        builder.append(sections);
        builder.append(", markers=");
        builder.append(markers);
        builder.append(", photos=");
        builder.append(photos);
        builder.append(", note=");
        builder.append(note);
        builder.append(", summaryStyleKey=").append(summaryStyleKey).append(", summaryStyleName=").append(summaryStyleName);
        builder.append(", liveLines=");
        builder.append(liveLines);
        builder.append(", syncState=");
        builder.append(syncState);
        builder.append(", ownerScope=");
        builder.append(ownerScope);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        builder.append(", deleted=");
        builder.append(deleted);
        builder.append(", audioObjectKey=").append(audioObjectKey).append(", audioMetaObjectKey=").append(audioMetaObjectKey);
        builder.append(")");
        return builder.toString();
    }

    public final String getSummaryStyleName() {
        return this.summaryStyleName;
    }

    public final String getSyncState() {
        return this.syncState;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isTitleFromAi() {
        return this.titleFromAi;
    }

    public final List<MemoTodo> getTodos() {
        return this.todos;
    }

    public final String getTranscript() {
        return this.transcript;
    }

    public MemoRecord(String id, String source, String mode, String title, boolean titleFromAi, long createdAt, int durationSec, String audioPath, List<Integer> waveform, String purpose, String transcript, List<MemoMarker> markers, List<MemoPhoto> photos, String note, List<MemoLiveText> liveLines, String ownerScope, int mask) {
        // Example: mask 8|4194304 = 4194312 yields title "" and ownerScope "" whatever was passed.
        // waveform, liveLines and the other unmasked arguments pass straight through and are
        // null-checked by the main constructor.
        this(id, source, mode, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? false : titleFromAi, createdAt, durationSec, audioPath, waveform, "pending", (mask & 1024) != 0 ? "" : purpose, (mask & 2048) != 0 ? "" : transcript, "", CollectionsKt.emptyList(), CollectionsKt.emptyList(), (mask & 32768) != 0 ? CollectionsKt.emptyList() : markers, (mask & 65536) != 0 ? CollectionsKt.emptyList() : photos, (mask & 131072) != 0 ? "" : note, "", "", liveLines, "local", (mask & 4194304) != 0 ? "" : ownerScope, 0L, false, "", "");
    }
}
