package app.memo.share;

import app.memo.sync.RemoteLiveLine;
import app.memo.sync.RemoteMarker;
import app.memo.sync.RemoteSection;
import app.memo.sync.RemoteSegment;
import app.memo.sync.RemoteTodo;

import java.util.List;

import k0.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import hashing.ListHash;

import s.Hashing;

import t.HashCombiner;

import com.google.gson.annotations.SerializedName;

public final class MemoShareLinkRequest {
    /**
     * Sent as client_request_id; it is also the first term of hashCode, so it must be non-null.
     */
    @SerializedName("client_request_id")
    private final String clientRequestId;
    @SerializedName("record_id")
    private final String recordId;
    @SerializedName("title")
    private final String title;
    /**
     * A primitive long, so it is always sent, compared with != and hashed through Hashing.combine
     * rather than the object helpers.
     */
    @SerializedName("created_at")
    private final long createdAt;
    @SerializedName("duration_sec")
    private final int durationSec;
    @SerializedName("purpose")
    private final String purpose;
    /**
     * Written as a JSON array of integers in list order.
     */
    @SerializedName("waveform")
    private final List<Integer> waveform;
    /**
     * Unless the Gson instance is set to serialize nulls, a null string or list field is left out
     * of the JSON rather than sent as null.
     */
    @SerializedName("note")
    private final String note;
    @SerializedName("markers")
    private final List<RemoteMarker> markers;
    @SerializedName("summary")
    private final String summary;
    @SerializedName("sections")
    private final List<RemoteSection> sections;
    @SerializedName("todos")
    private final List<RemoteTodo> todos;
    @SerializedName("transcript")
    private final String transcript;
    @SerializedName("segments")
    private final List<RemoteSegment> segments;
    @SerializedName("live_lines")
    private final List<RemoteLiveLine> liveLines;

    /**
     * Parameters follow the field declaration order; the lists are stored as given, not copied, so
     * changes made later through a caller's reference show up here.
     */
    public MemoShareLinkRequest(String clientRequestId, String recordId, String title, long createdAt, int durationSec, String purpose, List<Integer> waveform, String note, List<RemoteMarker> markers, String summary, List<RemoteSection> sections, List<RemoteTodo> todos, String transcript, List<RemoteSegment> segments, List<RemoteLiveLine> liveLines) {
        this.clientRequestId = clientRequestId;
        this.recordId = recordId;
        this.title = title;
        this.createdAt = createdAt;
        this.durationSec = durationSec;
        this.purpose = purpose;
        this.waveform = waveform;
        this.note = note;
        this.markers = markers;
        this.summary = summary;
        this.sections = sections;
        this.todos = todos;
        this.transcript = transcript;
        this.segments = segments;
        this.liveLines = liveLines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoShareLinkRequest)) {
            return false;
        }
        MemoShareLinkRequest memoShareLinkRequest = (MemoShareLinkRequest) obj;
        if (!Intrinsics.areEqual(this.clientRequestId, memoShareLinkRequest.clientRequestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, memoShareLinkRequest.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, memoShareLinkRequest.title)) {
            return false;
        }
        if (this.createdAt != memoShareLinkRequest.createdAt) {
            return false;
        }
        if (this.durationSec != memoShareLinkRequest.durationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, memoShareLinkRequest.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waveform, memoShareLinkRequest.waveform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, memoShareLinkRequest.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markers, memoShareLinkRequest.markers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, memoShareLinkRequest.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, memoShareLinkRequest.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.todos, memoShareLinkRequest.todos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transcript, memoShareLinkRequest.transcript)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.segments, memoShareLinkRequest.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveLines, memoShareLinkRequest.liveLines)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // clientRequestId is dereferenced directly and must be non-null; each later field is
        // folded in declaration order with multiplier 31 through the type-specific helpers.
        int i = this.clientRequestId.hashCode() * 31;
        int a = HashUtil.combine(this.recordId, i, 31);
        int a1 = Hashing.combine(HashUtil.combine(this.title, a, 31), 31, this.createdAt);
        int a2 = HashCombiner.combine(this.durationSec, a1, 31);
        int a3 = HashUtil.combine(this.purpose, a2, 31);
        int a4 = ListHash.combine(this.waveform, a3, 31);
        int a5 = HashUtil.combine(this.note, a4, 31);
        int a6 = ListHash.combine(this.markers, a5, 31);
        int a7 = HashUtil.combine(this.summary, a6, 31);
        int a8 = ListHash.combine(this.sections, a7, 31);
        int a9 = ListHash.combine(this.todos, a8, 31);
        int a10 = HashUtil.combine(this.transcript, a9, 31);
        int a11 = ListHash.combine(this.segments, a10, 31);
        // liveLines is also dereferenced directly and must be non-null; its hash is added last
        // with no further multiply.
        return this.liveLines.hashCode() + a11;
    }

    @Override
    public final String toString() {
        // Prints every field, including whole lists, so a long transcript or segment list makes a
        // very large string.
        return "MemoShareLinkRequest(clientRequestId=" + this.clientRequestId + ", recordId=" + this.recordId + ", title=" + this.title + ", createdAt=" + this.createdAt + ", durationSec=" + this.durationSec + ", purpose=" + this.purpose + ", waveform=" + this.waveform + ", note=" + this.note + ", markers=" + this.markers + ", summary=" + this.summary + ", sections=" + this.sections + ", todos=" + this.todos + ", transcript=" + this.transcript + ", segments=" + this.segments + ", liveLines=" + this.liveLines + ")";
    }
}
