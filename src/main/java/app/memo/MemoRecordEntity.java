package app.memo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MemoRecordEntity {

    public final String id;
    public final String source;
    public final String mode;
    public final String title;
    public final boolean titleFromAi;
    public final long createdAt;
    public final int durationSec;
    public final String audioPath;
    /**
     * Boxed Integer samples. Equality and hashing go through List.equals and List.hashCode, so
     * they compare element by element whatever the List implementation is.
     */
    public final List<Integer> waveform;
    public final String processingStatus;
    public final String purpose;
    public final String transcript;
    public final String summary;
    public final List<TodoRow> todos;
    public final List<SectionRow> sections;
    public final List<MarkerRow> markers;
    public final List<PhotoRow> photos;
    public final String note;
    public final String summaryStyleKey;
    public final String summaryStyleName;
    public final List<LiveLineRow> liveLines;
    public final String syncState;
    public final String ownerScope;
    public final long updatedAt;
    public final boolean deleted;
    public final String audioObjectKey;
    public final String audioMetaObjectKey;

    /**
     * Takes every field in declaration order and stores each argument as given. Lists are kept by
     * reference, not copied, so if a caller later mutates a list it passed in, this record's
     * contents and hash change with it.
     */
    public MemoRecordEntity(String id, String source, String mode, String title, boolean titleFromAi, long createdAt, int durationSec, String audioPath, List<Integer> waveform, String processingStatus, String purpose, String transcript, String summary, List<TodoRow> todos, List<SectionRow> sections, List<MarkerRow> markers, List<PhotoRow> photos, String note, String summaryStyleKey, String summaryStyleName, List<LiveLineRow> liveLines, String syncState, String ownerScope, long updatedAt, boolean deleted, String audioObjectKey, String audioMetaObjectKey) {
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
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(summaryStyleKey, "summaryStyleKey");
        Intrinsics.checkNotNullParameter(summaryStyleName, "summaryStyleName");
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

    /**
     * Value equality across all 27 fields. The class is final, so the instanceof test admits no
     * subclass, and null or foreign objects return false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoRecordEntity)) {
            return false;
        }
        MemoRecordEntity memoRecordEntity = (MemoRecordEntity) obj;
        // Intrinsics.areEqual is a null-tolerant equals that treats two nulls as equal, and
        // primitives use ==. The && chain stops at the first differing field, so id and source are
        // compared before long strings such as transcript. The nested lists are compared by
        // calling each row's own equals.
        return Intrinsics.areEqual(this.id, memoRecordEntity.id) && Intrinsics.areEqual(this.source, memoRecordEntity.source) && Intrinsics.areEqual(this.mode, memoRecordEntity.mode) && Intrinsics.areEqual(this.title, memoRecordEntity.title) && this.titleFromAi == memoRecordEntity.titleFromAi && this.createdAt == memoRecordEntity.createdAt && this.durationSec == memoRecordEntity.durationSec && Intrinsics.areEqual(this.audioPath, memoRecordEntity.audioPath) && Intrinsics.areEqual(this.waveform, memoRecordEntity.waveform) && Intrinsics.areEqual(this.processingStatus, memoRecordEntity.processingStatus) && Intrinsics.areEqual(this.purpose, memoRecordEntity.purpose) && Intrinsics.areEqual(this.transcript, memoRecordEntity.transcript) && Intrinsics.areEqual(this.summary, memoRecordEntity.summary) && Intrinsics.areEqual(this.todos, memoRecordEntity.todos) && Intrinsics.areEqual(this.sections, memoRecordEntity.sections) && Intrinsics.areEqual(this.markers, memoRecordEntity.markers) && Intrinsics.areEqual(this.photos, memoRecordEntity.photos) && Intrinsics.areEqual(this.note, memoRecordEntity.note) && Intrinsics.areEqual(this.summaryStyleKey, memoRecordEntity.summaryStyleKey) && Intrinsics.areEqual(this.summaryStyleName, memoRecordEntity.summaryStyleName) && Intrinsics.areEqual(this.liveLines, memoRecordEntity.liveLines) && Intrinsics.areEqual(this.syncState, memoRecordEntity.syncState) && Intrinsics.areEqual(this.ownerScope, memoRecordEntity.ownerScope) && this.updatedAt == memoRecordEntity.updatedAt && this.deleted == memoRecordEntity.deleted && Intrinsics.areEqual(this.audioObjectKey, memoRecordEntity.audioObjectKey) && Intrinsics.areEqual(this.audioMetaObjectKey, memoRecordEntity.audioMetaObjectKey);
    }

    /**
     * Folds each field into a running int with the multiply-by-31 scheme, in the same order as
     * equals, so equal records always get equal hashes. Overflow wraps around in int arithmetic.
     */
    @Override
    public final int hashCode() {
        // Each step adds one field's hash and then multiplies by 31. With id hash 2 and source
        // hash 5, the first two steps give (2*31 + 5)*31 = 2077.
        int hash = this.id.hashCode() * 31;
        hash = ((hash) + (this.source).hashCode()) * 31;
        hash = ((hash) + (this.mode).hashCode()) * 31;
        // Folds three fields in one expression. Boolean.hashCode yields 1231 for true and 1237 for
        // false, and Long.hashCode XORs the high and low 32 bits of createdAt.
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
        // Packs ownerScope, updatedAt and deleted in the same way as the expression for title,
        // titleFromAi and createdAt.
        hash = ((((((hash) + (this.ownerScope).hashCode()) * 31) + Long.hashCode(this.updatedAt)) * 31) + Boolean.hashCode(this.deleted)) * 31;
        hash = ((hash) + (this.audioObjectKey).hashCode()) * 31;
        // The last field is added without a trailing multiply, so id ends up weighted by 31 to the
        // 26th power, with wraparound.
        return this.audioMetaObjectKey.hashCode() + hash;
    }

    /**
     * Produces MemoRecordEntity(id=..., source=..., ...) with every field in declaration order.
     * The full transcript, summary and note are included, so the text can be as long as the memo
     * itself.
     */
    @Override
    public final String toString() {
        // Reads the fields into locals first, then appends them. Lists and their rows print
        // through their own toString methods.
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
        List<TodoRow> todos = this.todos;
        List<SectionRow> sections = this.sections;
        List<MarkerRow> markers = this.markers;
        List<PhotoRow> photos = this.photos;
        String note = this.note;
        String summaryStyleKey = this.summaryStyleKey;
        String summaryStyleName = this.summaryStyleName;
        List<LiveLineRow> liveLines = this.liveLines;
        String syncState = this.syncState;
        String ownerScope = this.ownerScope;
        long updatedAt = this.updatedAt;
        boolean deleted = this.deleted;
        String audioObjectKey = this.audioObjectKey;
        String audioMetaObjectKey = this.audioMetaObjectKey;
        StringBuilder builder = new StringBuilder("MemoRecordEntity(id=").append(id).append(", source=").append(source).append(", mode=");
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
}
