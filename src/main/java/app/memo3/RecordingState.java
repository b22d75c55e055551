/*
 * Immutable snapshot of a phone recording: its status, ids, timing, level history, photos, live
 * transcript and error. The mask constructor and the static copy take an int mask that says which
 * fields get defaults or are kept. isActive counts PREPARING, RECORDING and PAUSED as in progress.
 * equals and hashCode compare all ten fields by value.
 */
package app.memo3;

import java.util.ArrayList;
import java.util.List;

import app.memo.model.MemoPhoto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingState {

    /**
     * Mask 1023 sets every bit the mask constructor reads, giving IDLE, an empty recordId, mode
     * "note", startedAt 0 and an empty speakerId; the null arguments are never read.
     */
    public static final RecordingState DEFAULT_STATE = new RecordingState(1023, 0L, null, null, null);
    public final RecordingStatus status;
    public final String recordId;
    public final String mode;
    public final long startedAt;
    public final long recordedMillis;
    public final List<Integer> levels;
    public final List<MemoPhoto> photos;
    public final MemoLiveState live;
    public final String speakerId;
    public final String errorMessage;

    public RecordingState() {
        this(1023, 0L, null, null, null);
    }

    /**
     * Only status, recordId, mode and speakerId are null-checked here. levels, photos and live are
     * checked only in copy, and errorMessage may be null.
     */
    public RecordingState(RecordingStatus status, String recordId, String mode, long startedAt, long recordedMillis, List<Integer> levels, List<MemoPhoto> photos, MemoLiveState live, String speakerId, String errorMessage) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        this.status = status;
        this.recordId = recordId;
        this.mode = mode;
        this.startedAt = startedAt;
        this.recordedMillis = recordedMillis;
        this.levels = levels;
        this.photos = photos;
        this.live = live;
        this.speakerId = speakerId;
        this.errorMessage = errorMessage;
    }

    /**
     * A set bit in defaults picks the default: 1 gives IDLE (clear gives PREPARING), 2 an empty recordId,
     * 4 mode "note", 8 startedAt 0, 256 an empty speakerId. recordedMillis, levels, photos, live
     * and errorMessage are always defaulted.
     */
    public /* synthetic */ RecordingState(int defaults, long startedAt, String recordId, String mode, String speakerId) {
        // Example: defaults 262 (256 + 4 + 2) leaves bit 1 and bit 8 clear, so the state is
        // PREPARING with an empty recordId, mode "note", the given startedAt and an empty
        // speakerId.
        this((defaults & 1) != 0 ? RecordingStatus.IDLE : RecordingStatus.PREPARING, (defaults & 2) != 0 ? "" : recordId, (defaults & 4) != 0 ? "note" : mode, (defaults & 8) != 0 ? 0L : startedAt, 0L, CollectionsKt.emptyList(), CollectionsKt.emptyList(), new MemoLiveState(0), (defaults & 256) != 0 ? "" : speakerId, null);
    }

    /**
     * In copy, a set bit keeps other's field and a clear bit takes the argument: 1 status, 16
     * recordedMillis, 32 levels, 64 photos, 128 live, 256 speakerId, 512 errorMessage. recordId,
     * mode and startedAt always come from other. Passing null for a cleared field fails the checks
     * below, except for errorMessage.
     */
    public static RecordingState copy(RecordingState other, RecordingStatus status, long recordedMillis, List levels, ArrayList photos, MemoLiveState live, String speakerId, String errorMessage, int flags) {
        RecordingStatus status2 = (flags & 1) != 0 ? other.status : status;
        String recordId = other.recordId;
        String mode = other.mode;
        long startedAt = other.startedAt;
        long recordedMillis2 = (flags & 16) != 0 ? other.recordedMillis : recordedMillis;
        List levels2 = (flags & 32) != 0 ? other.levels : levels;
        List photos2 = (flags & 64) != 0 ? other.photos : photos;
        MemoLiveState live2 = (flags & 128) != 0 ? other.live : live;
        String speakerId2 = (flags & 256) != 0 ? other.speakerId : speakerId;
        String errorMessage2 = (flags & 512) != 0 ? other.errorMessage : errorMessage;
        other.getClass();
        Intrinsics.checkNotNullParameter(status2, "status");
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(levels2, "levels");
        Intrinsics.checkNotNullParameter(photos2, "photos");
        Intrinsics.checkNotNullParameter(live2, "live");
        Intrinsics.checkNotNullParameter(speakerId2, "speakerId");
        return new RecordingState(status2, recordId, mode, startedAt, recordedMillis2, levels2, photos2, live2, speakerId2, errorMessage2);
    }

    /**
     * Returns true only for PREPARING, RECORDING or PAUSED; every other status counts as inactive.
     */
    public final boolean isActive() {
        RecordingStatus recordingStatus = RecordingStatus.PREPARING;
        if (this.status != recordingStatus && this.status != RecordingStatus.RECORDING && this.status != RecordingStatus.PAUSED) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingState)) {
            return false;
        }
        RecordingState recordingState = (RecordingState) obj;
        if (this.status != recordingState.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, recordingState.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, recordingState.mode)) {
            return false;
        }
        if (this.startedAt != recordingState.startedAt) {
            return false;
        }
        if (this.recordedMillis != recordingState.recordedMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.levels, recordingState.levels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photos, recordingState.photos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.live, recordingState.live)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerId, recordingState.speakerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, recordingState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds each field in declaration order and multiplies by 31, as a Kotlin data class does.
        // A null errorMessage adds 0, while levels, photos and live must be non-null here.
        int i = this.status.hashCode() * 31;
        int a = (this.recordId.hashCode() + i) * 31;
        int a1 = (Long.hashCode(this.recordedMillis) + (Long.hashCode(this.startedAt) + (this.mode.hashCode() + a) * 31) * 31) * 31;
        int a2 = (this.levels.hashCode() + a1) * 31;
        int a3 = (this.photos.hashCode() + a2) * 31;
        int i1 = (this.live.hashCode() + a3) * 31;
        int a4 = (this.speakerId.hashCode() + i1) * 31;
        String errorMessage = this.errorMessage;
        return a4 + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        // The text starts with "MemoRecordingState(" and lists every field in order.
        StringBuilder builder = new StringBuilder("MemoRecordingState(status=");
        builder.append(this.status);
        builder.append(", recordId=");
        builder.append(this.recordId);
        builder.append(", mode=");
        builder.append(this.mode);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        builder.append(", recordedMillis=").append(this.recordedMillis).append(", levels=");
        return builder.append(this.levels).append(", photos=").append(this.photos).append(", live=").append(this.live).append(", speakerId=").append(this.speakerId).append(", errorMessage=").append(this.errorMessage).append(")").toString();
    }
}
