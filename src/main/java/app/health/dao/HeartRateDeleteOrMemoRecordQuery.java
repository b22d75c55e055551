package app.health.dao;

import java.util.List;

import kotlin.Unit;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import app.room.CursorColumns;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * This class handles two unrelated operations chosen by $kind. With 0, it deletes all heart_rate
 * rows of the device given as id. With any other value, it loads one memo_record by id.
 */
public final class HeartRateDeleteOrMemoRecordQuery implements Function1 {
   public final int $kind;
   public final String id;

   /**
    * The id comes first and the kind comes second.
    */
   public HeartRateDeleteOrMemoRecordQuery(String str, int i) {
            this.$kind = i;
            this.id = str;
        }

   @Override
   public final Object invoke(Object p) {
      try {
         // Only 0 selects the delete. Every other value, not just 1, falls to the memo lookup.
         switch (this.$kind) {
            case 0: {
               String deviceId = this.id;
               SQLiteConnection conn = (SQLiteConnection) p;
               Intrinsics.checkNotNullParameter(conn, "_connection");
               String sql = "DELETE FROM heart_rate WHERE deviceId = ?";
               SQLiteStatement stmt = conn.prepare(sql);
               try {
                  stmt.bindText(1, deviceId);
                  // A single step runs the DELETE. Unit is returned whether or not rows were
                  // removed.
                  stmt.step();
               } finally {
                  stmt.close();
               }
               return Unit.INSTANCE;
            }
            default: {
               String recordId = this.id;
               SQLiteConnection conn = (SQLiteConnection) p;
               Intrinsics.checkNotNullParameter(conn, "_connection");
               // Soft-deleted records are filtered out, so they come back as null, just like
               // missing ones.
               String sql = "SELECT * FROM memo_record WHERE id = ? AND deleted = 0";
               SQLiteStatement stmt = conn.prepare(sql);
               try {
                  stmt.bindText(1, recordId);
                  // All 27 columns are resolved by name before stepping. The constructor below
                  // depends on each index matching its column.
                  int idIdx = CursorColumns.columnIndex(stmt, "id");
                  int sourceIdx = CursorColumns.columnIndex(stmt, "source");
                  int modeIdx = CursorColumns.columnIndex(stmt, "mode");
                  int titleIdx = CursorColumns.columnIndex(stmt, "title");
                  int aiIdx = CursorColumns.columnIndex(stmt, "titleFromAi");
                  int createdIdx = CursorColumns.columnIndex(stmt, "createdAt");
                  int durIdx = CursorColumns.columnIndex(stmt, "durationSec");
                  int pathIdx = CursorColumns.columnIndex(stmt, "audioPath");
                  int waveIdx = CursorColumns.columnIndex(stmt, "waveform");
                  int statusIdx = CursorColumns.columnIndex(stmt, "processingStatus");
                  int purposeIdx = CursorColumns.columnIndex(stmt, "purpose");
                  int transIdx = CursorColumns.columnIndex(stmt, "transcript");
                  int summIdx = CursorColumns.columnIndex(stmt, "summary");
                  int todoIdx = CursorColumns.columnIndex(stmt, "todos");
                  int secIdx = CursorColumns.columnIndex(stmt, "sections");
                  int markIdx = CursorColumns.columnIndex(stmt, "markers");
                  int photoIdx = CursorColumns.columnIndex(stmt, "photos");
                  int noteIdx = CursorColumns.columnIndex(stmt, "note");
                  int keyIdx = CursorColumns.columnIndex(stmt, "summaryStyleKey");
                  int nameIdx = CursorColumns.columnIndex(stmt, "summaryStyleName");
                  int liveIdx = CursorColumns.columnIndex(stmt, "liveLines");
                  int syncIdx = CursorColumns.columnIndex(stmt, "syncState");
                  int scopeIdx = CursorColumns.columnIndex(stmt, "ownerScope");
                  int updateIdx = CursorColumns.columnIndex(stmt, "updatedAt");
                  int delIdx = CursorColumns.columnIndex(stmt, "deleted");
                  int objIdx = CursorColumns.columnIndex(stmt, "audioObjectKey");
                  int metaIdx = CursorColumns.columnIndex(stmt, "audioMetaObjectKey");
                  
                  // Only the first row is read. The result stays null when no live record has this
                  // id.
                  MemoRecordEntity result = null;
                  if (stmt.step()) {
                     String recordIdValue = stmt.getText(idIdx);
                     String source = stmt.getText(sourceIdx);
                     String mode = stmt.getText(modeIdx);
                     String title = stmt.getText(titleIdx);
                     // Booleans are stored as integers, and any nonzero value counts as true.
                     boolean titleFromAi = ((int) stmt.getLong(aiIdx)) != 0;
                     long createdAt = stmt.getLong(createdIdx);
                     // The stored long is narrowed to int.
                     int durationSec = (int) stmt.getLong(durIdx);
                     String audioPath = stmt.getText(pathIdx);
                     List waveform = RecordingJson.parseIntList(stmt.getText(waveIdx));
                     String processingStatus = stmt.getText(statusIdx);
                     String purpose = stmt.getText(purposeIdx);
                     String transcript = stmt.getText(transIdx);
                     String summary = stmt.getText(summIdx);
                     List todos = RecordingJson.parseChecklist(stmt.getText(todoIdx));
                     List sections = RecordingJson.parseNotes(stmt.getText(secIdx));
                     List markers = RecordingJson.parseMarkers(stmt.getText(markIdx));
                     List photos = RecordingJson.parseAttachments(stmt.getText(photoIdx));
                     String note = stmt.getText(noteIdx);
                     String summaryStyleKey = stmt.getText(keyIdx);
                     String summaryStyleName = stmt.getText(nameIdx);
                     List liveLines = RecordingJson.parseLiveLines(stmt.getText(liveIdx));
                     String syncState = stmt.getText(syncIdx);
                     String ownerScope = stmt.getText(scopeIdx);
                     long updatedAt = stmt.getLong(updateIdx);
                     // This is always false, because the WHERE clause admits only deleted = 0.
                     boolean deleted = ((int) stmt.getLong(delIdx)) != 0;
                     String audioObjectKey = stmt.getText(objIdx);
                     String audioMetaObjectKey = stmt.getText(metaIdx);
                     // The arguments are positional. Their order must match the MemoRecordEntity
                     // constructor exactly.
                     result = new MemoRecordEntity(
                        recordIdValue,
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
                  }
                  return result;
               } finally {
                  // Closed whether or not a row was found.
                  stmt.close();
               }
            }
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
