/*
 * Loads one memo_record row by id as a MemoRecordEntity, or null when none matches. It prepares
 * the query, binds the id, looks up every column index by name, reads at most one row, and turns
 * text columns holding lists into Lists through the RecordingJson parsers. The statement is closed
 * in finally whether reading succeeds or throws, and any throwable leaves through rethrow
 * unchanged.
 */
package memo.data.dao;

import columns.CursorColumns;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import runtime.Intrinsics;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FindMemoRecordById implements Function1 {
   public final String recordId;

   public FindMemoRecordById(String recordId) {
      this.recordId = recordId;
   }

   /**
    * Expects a SQLiteConnection as its argument; the caller supplies the connection and owns it,
    * while this method owns only the statement it prepares.
    */
   @Override
   public final Object invoke(Object connection) {
      try {
         String recordId = this.recordId;
         SQLiteConnection db = (SQLiteConnection)connection;
         Intrinsics.checkNotNullParameter(db, "_connection");
         // The deleted = 0 filter means soft-deleted rows are never returned, even when the id
         // matches.
         SQLiteStatement stmt = db.prepare("SELECT * FROM memo_record WHERE id = ? AND deleted = 0");

         MemoRecordEntity record;
         try {
            // The id is bound before any step, at placeholder 1, which is the only placeholder in
            // the query.
            stmt.bindText(recordId, 1);
            // Indices are resolved by column name rather than position, so the SELECT * column
            // order does not matter; they are all looked up before the first step.
            int idIndex = CursorColumns.getColumnIndexOrThrow(stmt, "id");
            int sourceIndex = CursorColumns.getColumnIndexOrThrow(stmt, "source");
            int modeIndex = CursorColumns.getColumnIndexOrThrow(stmt, "mode");
            int titleIndex = CursorColumns.getColumnIndexOrThrow(stmt, "title");
            int titleFromAiIndex = CursorColumns.getColumnIndexOrThrow(stmt, "titleFromAi");
            int createdAtIndex = CursorColumns.getColumnIndexOrThrow(stmt, "createdAt");
            int durationSecIndex = CursorColumns.getColumnIndexOrThrow(stmt, "durationSec");
            int audioPathIndex = CursorColumns.getColumnIndexOrThrow(stmt, "audioPath");
            int waveformIndex = CursorColumns.getColumnIndexOrThrow(stmt, "waveform");
            int processingStatusIndex = CursorColumns.getColumnIndexOrThrow(stmt, "processingStatus");
            int purposeIndex = CursorColumns.getColumnIndexOrThrow(stmt, "purpose");
            int transcriptIndex = CursorColumns.getColumnIndexOrThrow(stmt, "transcript");
            int summaryIndex = CursorColumns.getColumnIndexOrThrow(stmt, "summary");
            int todosIndex = CursorColumns.getColumnIndexOrThrow(stmt, "todos");
            int sectionsIndex = CursorColumns.getColumnIndexOrThrow(stmt, "sections");
            int markersIndex = CursorColumns.getColumnIndexOrThrow(stmt, "markers");
            int photosIndex = CursorColumns.getColumnIndexOrThrow(stmt, "photos");
            int noteIndex = CursorColumns.getColumnIndexOrThrow(stmt, "note");
            int summaryStyleKeyIndex = CursorColumns.getColumnIndexOrThrow(stmt, "summaryStyleKey");
            int summaryStyleNameIndex = CursorColumns.getColumnIndexOrThrow(stmt, "summaryStyleName");
            int liveLinesIndex = CursorColumns.getColumnIndexOrThrow(stmt, "liveLines");
            int syncStateIndex = CursorColumns.getColumnIndexOrThrow(stmt, "syncState");
            int ownerScopeIndex = CursorColumns.getColumnIndexOrThrow(stmt, "ownerScope");
            int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(stmt, "updatedAt");
            int deletedIndex = CursorColumns.getColumnIndexOrThrow(stmt, "deleted");
            int audioObjectKeyIndex = CursorColumns.getColumnIndexOrThrow(stmt, "audioObjectKey");
            int audioMetaObjectKeyIndex = CursorColumns.getColumnIndexOrThrow(stmt, "audioMetaObjectKey");
            // Only the first result row is read; since the filter is on id, a second row would
            // only appear if ids were duplicated, and it would be ignored.
            if (stmt.step()) {
               String id = stmt.getText(idIndex);
               String source = stmt.getText(sourceIndex);
               String mode = stmt.getText(modeIndex);
               String title = stmt.getText(titleIndex);
               // Booleans are stored as integers; the long is cast to int before the test, so only
               // its low 32 bits decide, for example 1 gives true and 0 gives false.
               boolean titleFromAi = (int)stmt.getLong(titleFromAiIndex) != 0;
               long createdAt = stmt.getLong(createdAtIndex);
               // The long is narrowed with a plain cast, so a value above Integer.MAX_VALUE would
               // wrap, for example 2147483648 becomes -2147483648.
               int durationSec = (int)stmt.getLong(durationSecIndex);
               String audioPath = stmt.getText(audioPathIndex);
               // The waveform column holds serialised text and is turned into a List of ints here,
               // as the later list columns are by their own RecordingJson parsers.
               List waveform = RecordingJson.parseIntList(stmt.getText(waveformIndex));
               String processingStatus = stmt.getText(processingStatusIndex);
               String purpose = stmt.getText(purposeIndex);
               String transcript = stmt.getText(transcriptIndex);
               String summary = stmt.getText(summaryIndex);
               List todos = RecordingJson.parseChecklist(stmt.getText(todosIndex));
               List sections = RecordingJson.parseNotes(stmt.getText(sectionsIndex));
               List markers = RecordingJson.parseMarkers(stmt.getText(markersIndex));
               List photos = RecordingJson.parseAttachments(stmt.getText(photosIndex));
               String note = stmt.getText(noteIndex);
               String summaryStyleKey = stmt.getText(summaryStyleKeyIndex);
               String summaryStyleName = stmt.getText(summaryStyleNameIndex);
               List liveLines = RecordingJson.parseLiveLines(stmt.getText(liveLinesIndex));
               String syncState = stmt.getText(syncStateIndex);
               String ownerScope = stmt.getText(ownerScopeIndex);
               long updatedAt = stmt.getLong(updatedAtIndex);
               // Given the WHERE clause, the stored value is 0, so this is false for every
               // returned record.
               boolean deleted = (int)stmt.getLong(deletedIndex) != 0;
               String audioObjectKey = stmt.getText(audioObjectKeyIndex);
               String audioMetaObjectKey = stmt.getText(audioMetaObjectKeyIndex);
               // The arguments follow the table's column order one to one; adding or reordering a
               // column means updating both the index lookups and this call.
               record = new MemoRecordEntity(
                  id,
                  source,
                  mode,
                  title,
                  titleFromAi,
                  createdAt,
                  durationSec,
                  audioPath,
                  waveform,
                  processingStatus,
                  purpose,
                  transcript,
                  summary,
                  todos,
                  sections,
                  markers,
                  photos,
                  note,
                  summaryStyleKey,
                  summaryStyleName,
                  liveLines,
                  syncState,
                  ownerScope,
                  updatedAt,
                  deleted,
                  audioObjectKey,
                  audioMetaObjectKey
               );
            } else {
               // No matching or non-deleted row yields null rather than an exception.
               record = null;
            }
         } finally {
            // Closing in finally releases the statement even if a getter or a JSON parser throws.
            stmt.close();
         }

         return record;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows checked exceptions unchanged without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, propagates
      // as it is; the RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
