/*
 * Translates memo data between the Remote* shapes exchanged with the sync server and the local
 * Memo* model. On pull, a server record is merged over the matching local row. Each missing server
 * field is taken from that row or a fixed default, while device-only values (audio file path,
 * photo file paths, summary style) come from the local row alone. Server segments and labels are
 * mapped the same null-to-default way. On push, local rows are turned back into Remote* objects,
 * and isSameContent reuses that push form to compare both sides as Gson JSON trees.
 */
package app.memo.sync;

import app.memo.model.MemoLiveText;
import app.memo.model.MemoMarker;
import app.memo.model.MemoPhoto;
import app.memo.model.MemoRecord;
import app.memo.model.MemoSection;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MemoConverter {
    public static final MemoConverter INSTANCE = new MemoConverter();

    /**
     * Merge a remote record with an optional local record, or null if the remote id is missing or blank.
     */
    public static MemoRecord buildMemo(RemoteRecord remote, String scope, MemoRecord local) {
        // Throws on a null scope before anything else is read; remote must be non-null because it
        // is dereferenced on the next line.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        String id = remote.getId();
        if (id == null) return null;
        // A whitespace-only id counts as blank, so "  " also yields null.
        if (kotlin.text.StringsKt.isBlank(id)) return null;
        // Without a local row this falls back to the empty list, so the key map below stays empty
        // and every photo path comes out as "".
        Iterable localPhotos = local != null ? local.getPhotos() : null;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        if (localPhotos == null) localPhotos = emptyList;
        // Kotlin's mapCapacity pads the count so the map need not rehash, and the result is never
        // below 16. For example, 2 local photos give 3, which is raised to 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(localPhotos, 10));
        // Local photos indexed by object key, so local file paths can be kept
        LinkedHashMap photosByKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object localPhoto : localPhotos) {
            // Photos that share an object key collapse to the last one put, and that photo's path
            // is the one reused.
            photosByKey.put(((MemoPhoto) localPhoto).getObjectKey(), localPhoto);
        }
        String source = remote.getSource();
        // Source and mode fall back to the local row and then to a default ("phone", "note").
        // Title, purpose, transcript, summary and note skip the local row and default straight to
        // "".
        if (source == null) {
            String localSource = local != null ? local.getSource() : null;
            source = localSource == null ? "phone" : localSource;
        }
        String mode = remote.getMode();
        if (mode == null) {
            String localMode = local != null ? local.getMode() : null;
            mode = localMode == null ? "note" : localMode;
        }
        String title = remote.getTitle();
        if (title == null) {
            title = "";
        }
        Boolean titleFromAiValue = remote.getTitleFromAi();
        boolean titleFromAi = titleFromAiValue != null ? titleFromAiValue.booleanValue() : false;
        Long createdAtValue = remote.getCreatedAt();
        // Unlike updatedAt further down, a missing createdAt keeps the local value and only
        // becomes 0 with no local row. For example, remote null and local 1000 gives 1000.
        if (createdAtValue == null) {
            Long localCreatedAt = local != null ? local.getCreatedAt() : null;
            createdAtValue = localCreatedAt != null ? localCreatedAt.longValue() : 0L;
        }
        long createdAt = createdAtValue;
        Integer durationValue = remote.getDurationSec();
        int durationSec = durationValue != null ? durationValue.intValue() : 0;
        // The audio file path is never taken from the server, so a record with no local row gets
        // "" here.
        String localAudioPath = local != null ? local.getAudioPath() : null;
        String audioPath = localAudioPath == null ? "" : localAudioPath;
        List waveform = remote.getWaveform();
        if (waveform == null) {
            waveform = emptyList;
        }
        String processingStatus = remote.getProcessingStatus();
        if (processingStatus == null) {
            // A missing status is read as "processed", not as empty.
            processingStatus = "processed";
        }
        String purposeValue = remote.getPurpose();
        String purpose = purposeValue != null ? purposeValue : "";
        String transcriptValue = remote.getTranscript();
        String transcript = transcriptValue != null ? transcriptValue : "";
        String summaryValue = remote.getSummary();
        String summary = summaryValue != null ? summaryValue : "";
        Iterable remoteTodos = remote.getTodos();
        if (remoteTodos == null) {
            remoteTodos = emptyList;
        }
        ArrayList<MemoTodo> todos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remoteTodos, 10));
        for (Object item : remoteTodos) {
            RemoteTodo rawTodo = (RemoteTodo) item;
            String textValue = rawTodo.getText();
            String text = textValue == null ? "" : textValue;
            Boolean done = rawTodo.getDone();
            boolean doneVal = done != null ? done.booleanValue() : false;
            todos.add(new MemoTodo(text, doneVal));
        }
        Iterable remoteSections = remote.getSections();
        if (remoteSections == null) {
            remoteSections = emptyList;
        }
        ArrayList<MemoSection> sections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remoteSections, 10));
        for (Object item : remoteSections) {
            RemoteSection rawSection = (RemoteSection) item;
            String sectionTitleValue = rawSection.getTitle();
            String sectionTitle = sectionTitleValue == null ? "" : sectionTitleValue;
            String bodyValue = rawSection.getBody();
            String body = bodyValue != null ? bodyValue : "";
            sections.add(new MemoSection(sectionTitle, body));
        }
        Iterable remoteMarkers = remote.getMarkers();
        if (remoteMarkers == null) {
            remoteMarkers = emptyList;
        }
        ArrayList<MemoMarker> markers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remoteMarkers, 10));
        for (Object item : remoteMarkers) {
            RemoteMarker rawMarker = (RemoteMarker) item;
            Integer at = rawMarker.getAtSec();
            int atSec = at != null ? at.intValue() : 0;
            String markerNoteValue = rawMarker.getNote();
            String markerNote = markerNoteValue != null ? markerNoteValue : "";
            // MemoMarker takes the note before the position, the reverse of the RemoteMarker
            // argument order used in toRemoteRecord.
            markers.add(new MemoMarker(markerNote, atSec));
        }
        Iterable remotePhotos = remote.getPhotos();
        if (remotePhotos == null) {
            remotePhotos = emptyList;
        }
        ArrayList<MemoPhoto> photos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remotePhotos, 10));
        for (Object item : remotePhotos) {
            RemotePhoto rawPhoto = (RemotePhoto) item;
            String keyValue = rawPhoto.getKey();
            String key = keyValue != null ? keyValue : "";
            // Paths are matched by object key, so a remote photo keeps the file path of the local
            // photo with the same key. A key with no local match gives path "".
            MemoPhoto localPhoto = (MemoPhoto) photosByKey.get(key);
            String pathValue = localPhoto != null ? localPhoto.getPath() : null;
            String path = pathValue == null ? "" : pathValue;
            Integer at = rawPhoto.getAtSec();
            int atSec = at != null ? at.intValue() : 0;
            photos.add(new MemoPhoto(path, key, atSec));
        }
        String noteValue = remote.getNote();
        String note = noteValue != null ? noteValue : "";
        // The summary style key and name exist only on the local side and are copied from the
        // local row, or "" without one.
        String styleKeyValue = local != null ? local.getSummaryStyleKey() : null;
        String summaryStyleKey = styleKeyValue == null ? "" : styleKeyValue;
        String styleNameValue = local != null ? local.getSummaryStyleName() : null;
        String summaryStyleName = styleNameValue == null ? "" : styleNameValue;
        List remoteLiveLines = remote.getLiveLines();
        if (remoteLiveLines == null) {
            remoteLiveLines = emptyList;
        }
        ArrayList<MemoLiveText> liveLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(remoteLiveLines, 10));
        for (Object item : remoteLiveLines) {
            RemoteLiveLine rawLine = (RemoteLiveLine) item;
            String speakerIdValue = rawLine.getSpeakerId();
            String speakerId = speakerIdValue == null ? "" : speakerIdValue;
            String lineTextValue = rawLine.getText();
            String lineText = lineTextValue == null ? "" : lineTextValue;
            Integer at = rawLine.getAtSec();
            int atSec = at != null ? at.intValue() : 0;
            liveLines.add(new MemoLiveText(speakerId, lineText, atSec));
        }
        // A missing updatedAt becomes 0 even when the local row holds a value.
        Long updatedAtValue = remote.getUpdatedAt();
        long updatedAt = updatedAtValue != null ? updatedAtValue.longValue() : 0L;
        Boolean deletedValue = remote.getDeleted();
        boolean deleted = deletedValue != null ? deletedValue.booleanValue() : false;
        RemoteAudio audio = remote.getAudio();
        // Both audio keys come from the same remote audio object; with no audio object both are
        // "".
        String audioKeyValue = audio != null ? audio.getKey() : null;
        String audioObjectKey = audioKeyValue == null ? "" : audioKeyValue;
        RemoteAudio audio2 = remote.getAudio();
        String metaKeyValue = audio2 != null ? audio2.getMetaKey() : null;
        String audioMetaObjectKey = metaKeyValue != null ? metaKeyValue : "";
        // The literal "uploaded" and the given scope are stored with the record, so a merged row
        // is marked as already in step with the server. deleted comes from the remote flag and is
        // false when absent.
        return new MemoRecord(id, source, mode, title, titleFromAi, createdAt, durationSec, audioPath, waveform, processingStatus, purpose, transcript, summary, todos, sections, markers, photos, note, summaryStyleKey, summaryStyleName, liveLines, "uploaded", scope, updatedAt, deleted, audioObjectKey, audioMetaObjectKey);
    }

    /**
     * Maps one record's server segments to local ones in list order and tags each with recordId.
     * list must be non-null, and a null field becomes "" or 0.
     */
    public static ArrayList<MemoSegment> buildRevisions(String recordId, List<RemoteSegment> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        ArrayList<MemoSegment> segments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        int position = 0;
        for (RemoteSegment segment : list) {
            int nextPosition = position + 1;
            // Guards the running position against wrapping negative after Integer.MAX_VALUE
            // elements.
            if (position < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The server index wins; the list position is the fallback
            Integer remoteIndex = segment.getIndex();
            // Example: indexes null, 5, null give 0, 5, 2, because position still counts the slots
            // that carried their own index.
            int index = remoteIndex != null ? remoteIndex : position;
            String speakerIdValue = segment.getSpeakerId();
            String speakerId = speakerIdValue == null ? "" : speakerIdValue;
            String speakerNameValue = segment.getSpeakerName();
            String speakerName = speakerNameValue == null ? "" : speakerNameValue;
            Integer start = segment.getStartSec();
            int startSec = start != null ? start.intValue() : 0;
            Integer end = segment.getEndSec();
            int endSec = end != null ? end.intValue() : 0;
            String textValue = segment.getText();
            String text = textValue == null ? "" : textValue;
            segments.add(new MemoSegment(index, startSec, endSec, recordId, speakerId, speakerName, text));
            position = nextPosition;
        }
        return segments;
    }

    /** A pulled label as a local one in the given scope (already uploaded), or null without an id. */
    public static app.memo.model.MemoLabel toLocalLabel(RemoteLabel remote, String scope) {
        String id = remote.getId();
        // Null and whitespace-only ids both give null.
        if (id == null || kotlin.text.StringsKt.isBlank(id)) return null;
        String name = remote.getName();
        Integer sortOrder = remote.getSortOrder();
        Long createdAt = remote.getCreatedAt();
        Long updatedAt = remote.getUpdatedAt();
        Boolean deleted = remote.getDeleted();
        // A missing name, sort order or time becomes "" or 0, a null deleted flag is false, and
        // "uploaded" marks the label as matching the server.
        return new app.memo.model.MemoLabel(id, name != null ? name : "", sortOrder != null ? sortOrder : 0,
                createdAt != null ? createdAt : 0L, scope, updatedAt != null ? updatedAt : 0L, deleted != null && deleted, "uploaded");
    }

    /** A local label for push; its updatedAt (the server revision it was last synced at, 0 when new) is the base. */
    public static RemoteLabel toRemoteLabel(app.memo.model.MemoLabel label) {
        // Example: updatedAt 0 sends null as the base, while updatedAt 42 sends 42.
        return new RemoteLabel(label.getId(), label.getName(), label.getSortOrder(), label.getCreatedAt(), label.isDeleted(),
                label.getUpdatedAt() > 0L ? label.getUpdatedAt() : null, 0);
    }

    /** A local record with its segments for push (the reverse of buildMemo; audioPath and the style stay local). */
    public static RemoteRecord toRemoteRecord(MemoRecord record, List<MemoSegment> segments) {
        // Each nested list is rebuilt element by element into fresh Remote* objects, keeping its
        // order.
        ArrayList<RemoteTodo> todos = new ArrayList<>();
        for (MemoTodo todo : record.getTodos()) todos.add(new RemoteTodo(todo.getText(), todo.isDone()));
        ArrayList<RemoteSection> sections = new ArrayList<>();
        for (MemoSection section : record.getSections()) sections.add(new RemoteSection(section.getTitle(), section.getBody()));
        ArrayList<RemoteMarker> markers = new ArrayList<>();
        for (MemoMarker marker : record.getMarkers()) markers.add(new RemoteMarker(marker.getAtSec(), marker.getNote()));
        ArrayList<RemoteLiveLine> liveLines = new ArrayList<>();
        for (MemoLiveText line : record.getLiveLines()) liveLines.add(new RemoteLiveLine(line.getSpeakerId(), line.getText(), line.getAtSec()));
        ArrayList<RemoteSegment> remoteSegments = new ArrayList<>();
        for (MemoSegment segment : segments) {
            remoteSegments.add(new RemoteSegment(segment.getIndex(), segment.getSpeakerId(), segment.getSpeakerName(),
                    segment.getStartSec(), segment.getEndSec(), segment.getText()));
        }
        ArrayList<RemotePhoto> photos = new ArrayList<>();
        for (MemoPhoto photo : record.getPhotos()) {
            // Photos with an empty object key are left out, so only photos that carry a key are
            // pushed, and a photo's file path is never sent.
            if (!photo.getObjectKey().isEmpty()) photos.add(new RemotePhoto(photo.getAtSec(), photo.getObjectKey()));
        }
        // No audio object is sent when the audio key is empty; otherwise the meta key goes along
        // too, even when it is "".
        RemoteAudio audio = record.getAudioObjectKey().isEmpty() ? null
                : new RemoteAudio(record.getAudioObjectKey(), record.getAudioMetaObjectKey(), 0);
        // As with labels, an updatedAt of 0 or less is sent as null.
        return new RemoteRecord(record.getId(), record.getSource(), record.getMode(), record.getTitle(), record.isTitleFromAi(),
                record.getCreatedAt(), record.getDurationSec(), record.getWaveform(), record.getProcessingStatus(), record.getPurpose(),
                record.getTranscript(), record.getSummary(), record.getNote(), todos, sections, markers, liveLines, remoteSegments,
                audio, photos, record.isDeleted(), record.getUpdatedAt() > 0L ? record.getUpdatedAt() : null, 0);
    }

    /** Whether the server copy holds the same content as the local row and segments (revisions aside). */
    public static boolean isSameContent(RemoteRecord remote, MemoRecord local, List<MemoSegment> segments) {
        // A fresh default Gson is made on each call, and by default it leaves null fields out of
        // the JSON.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.google.gson.JsonObject server = gson.toJsonTree(remote).getAsJsonObject();
        // The local side goes through the same push conversion, so device-only values (audio path,
        // photo paths, style) play no part, and keyless local photos are absent from this side.
        com.google.gson.JsonObject mine = gson.toJsonTree(toRemoteRecord(local, segments)).getAsJsonObject();
        // Both revision keys are dropped from both trees, so records that differ only in revision
        // still compare equal.
        for (String key : new String[]{"updated_at", "base_updated_at"}) {
            server.remove(key);
            mine.remove(key);
        }
        return server.equals(mine);
    }
}
