package app.memo2;

import app.memo.LiveLineRow;
import app.memo.MarkerRow;
import app.memo.MemoLabelEntity;
import app.memo.MemoRecordEntity;
import app.memo.MemoSegmentEntity;
import app.memo.PhotoRow;
import app.memo.SectionRow;
import app.memo.TodoRow;
import app.memo.model.MemoLabel;
import app.memo.model.MemoLiveText;
import app.memo.model.MemoMarker;
import app.memo.model.MemoPhoto;
import app.memo.model.MemoRecord;
import app.memo.model.MemoSection;
import app.memo.model.MemoSegment;
import app.memo.model.MemoTodo;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemoMapping {
   /**
    * Constructor arguments are positional and the entity takes index, startSec and endSec before
    * recordId, speakerId, speakerName and text, so the getters are read into locals and passed in
    * that order; swapping two ints or two strings would still compile but put data in the wrong
    * fields.
    */
   public static final MemoSegmentEntity toRecordEntity(MemoSegment segment) {
      Intrinsics.checkNotNullParameter(segment, "<this>");
      String recordId = segment.getRecordId();
      int index = segment.getIndex();
      String speakerId = segment.getSpeakerId();
      String speakerName = segment.getSpeakerName();
      int startSec = segment.getStartSec();
      int endSec = segment.getEndSec();
      return new MemoSegmentEntity(index, startSec, endSec, recordId, speakerId, speakerName, segment.getText());
   }

   /**
    * Copies the label's eight fields one to one, in the order the MemoLabel constructor expects.
    */
   public static final MemoLabel toLabelDomain(MemoLabelEntity label) {
      Intrinsics.checkNotNullParameter(label, "<this>");
      return new MemoLabel(label.id, label.name, label.sortOrder, label.createdAt, label.ownerScope, label.updatedAt, label.deleted, label.syncState);
   }

   public static final MemoRecord toRecordDomain(MemoRecordEntity record) {
      Intrinsics.checkNotNullParameter(record, "<this>");
      String recordId = record.id;
      String source = record.source;
      String mode = record.mode;
      String title = record.title;
      boolean titleFromAi = record.titleFromAi;
      long createdAt = record.createdAt;
      int durationSec = record.durationSec;
      String audioPath = record.audioPath;
      List<Integer> waveform = record.waveform;
      String processingStatus = record.processingStatus;
      String purpose = record.purpose;
      String transcript = record.transcript;
      String summary = record.summary;

      Iterable<TodoRow> todoRows = record.todos;
      List<MemoTodo> todos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(todoRows, 10));
      Iterator<TodoRow> todoIterator = todoRows.iterator();

      while(todoIterator.hasNext()) {
         TodoRow todo = todoIterator.next();
         // Each row becomes one domain item in iteration order; sections, markers, photos and live
         // lines below follow the same pattern.
         todos.add(new MemoTodo(todo.text, todo.done));
      }

      Iterable<SectionRow> sectionRows = record.sections;
      List<MemoSection> sections = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sectionRows, 10));
      Iterator<SectionRow> sectionIterator = sectionRows.iterator();

      while(sectionIterator.hasNext()) {
         SectionRow section = sectionIterator.next();
         sections.add(new MemoSection(section.title, section.body));
      }

      Iterable<MarkerRow> markerRows = record.markers;
      List<MemoMarker> markers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(markerRows, 10));
      Iterator<MarkerRow> markerIterator = markerRows.iterator();

      while(markerIterator.hasNext()) {
         MarkerRow marker = markerIterator.next();
         markers.add(new MemoMarker(marker.note, marker.atSec));
      }

      Iterable<PhotoRow> photoRows = record.photos;
      List<MemoPhoto> photos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(photoRows, 10));
      Iterator<PhotoRow> photoIterator = photoRows.iterator();

      while(photoIterator.hasNext()) {
         PhotoRow photo = photoIterator.next();
         // MemoPhoto takes path, objectKey, then atSec, and MemoLiveText below takes speakerId,
         // text, then atSec.
         photos.add(new MemoPhoto(photo.path, photo.objectKey, photo.atSec));
      }

      String note = record.note;
      String summaryStyleKey = record.summaryStyleKey;
      String summaryStyleName = record.summaryStyleName;

      Iterable<LiveLineRow> liveLineRows = record.liveLines;
      List<MemoLiveText> liveLines = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(liveLineRows, 10));
      Iterator<LiveLineRow> liveLineIterator = liveLineRows.iterator();

      while(liveLineIterator.hasNext()) {
         LiveLineRow liveLine = liveLineIterator.next();
         liveLines.add(new MemoLiveText(liveLine.speakerId, liveLine.text, liveLine.atSec));
      }

      String syncState = record.syncState;
      String ownerScope = record.ownerScope;
      // All 27 MemoRecord arguments are positional, so this order must follow the constructor;
      // waveform is handed over as the same list object, and updatedAt, deleted and the two audio
      // object keys are read straight from the entity.
      return new MemoRecord(recordId, source, mode, title, titleFromAi, createdAt, durationSec, audioPath, waveform, processingStatus, purpose, transcript, summary, todos, sections, markers, photos, note, summaryStyleKey, summaryStyleName, liveLines, syncState, ownerScope, record.updatedAt, record.deleted, record.audioObjectKey, record.audioMetaObjectKey);
   }
}
