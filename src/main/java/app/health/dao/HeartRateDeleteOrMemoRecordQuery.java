/*
 * Serves two separate statements from one connection callback, chosen by $kind. Kind 0 deletes all
 * heart_rate rows for the device held in id and returns Unit. Any other kind loads one non-deleted
 * memo_record row by id and builds a MemoRecordEntity from it, decoding the list-valued text
 * columns through RecordingJson. The same id field therefore holds a device id or a record id
 * depending on the kind. Each branch prepares, uses and closes its own statement, and both share
 * one catch that rethrows failures unchanged.
 */
package app.health.dao;

import java.util.List;

import kotlin.Unit;
import app.memo.MemoRecordEntity;
import app.memo.RecordingJson;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class HeartRateDeleteOrMemoRecordQuery implements Function1 {
   /**
    * Only 0 selects the heart_rate delete. Every other value, including negatives, falls to the
    * memo lookup.
    */
   public final int $kind;
   /**
    * Holds a device id for kind 0 and a memo record id for any other kind.
    */
   public final String id;

   /**
    * Takes the string first and the kind second, the reverse of the field order.
    */
   public HeartRateDeleteOrMemoRecordQuery(String str, int i) {
            this.$kind = i;
            this.id = str;
        }

   @Override
   public final Object invoke(Object p) {
      try {
         switch (this.$kind) {
            case 0: {
               String deviceId = this.id;
               SQLiteConnection conn = (SQLiteConnection) p;
               Intrinsics.checkNotNullParameter(conn, "_connection");
               // Every heart_rate row for the device is removed, with no time bound.
               String sql = "DELETE FROM heart_rate WHERE deviceId = ?";
               SQLiteStatement stmt = conn.prepare(sql);
               try {
                  stmt.bindText(1, deviceId);
                  // One step runs the DELETE, and the number of removed rows is not read.
                  stmt.step();
               } finally {
                  stmt.close();
               }
               // Unit is returned only after the finally block has closed the statement.
               return Unit.INSTANCE;
            }
            default: {
               String recordId = this.id;
               SQLiteConnection conn = (SQLiteConnection) p;
               Intrinsics.checkNotNullParameter(conn, "_connection");
               // deleted = 0 leaves out soft-deleted records, so a record flagged deleted returns
               // null just like an unknown id.
               String sql = "SELECT * FROM memo_record WHERE id = ? AND deleted = 0";
               SQLiteStatement stmt = conn.prepare(sql);
               try {
                  stmt.bindText(1, recordId);
                  // All 27 columns are located by name before stepping, so SELECT * tolerates
                  // column reordering. Any missing column throws before a row is read.
                  int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                  int sourceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "source");
                  int modeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "mode");
                  int titleIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title");
                  int aiIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "titleFromAi");
                  int createdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
                  int durIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "durationSec");
                  int pathIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "audioPath");
                  int waveIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "waveform");
                  int statusIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "processingStatus");
                  int purposeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "purpose");
                  int transIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "transcript");
                  int summIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summary");
                  int todoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "todos");
                  int secIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sections");
                  int markIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "markers");
                  int photoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "photos");
                  int noteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "note");
                  int keyIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryStyleKey");
                  int nameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "summaryStyleName");
                  int liveIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveLines");
                  int syncIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "syncState");
                  int scopeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ownerScope");
                  int updateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
                  int delIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deleted");
                  int objIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "audioObjectKey");
                  int metaIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "audioMetaObjectKey");
                  
                  MemoRecordEntity result = null;
                  // Only the first matching row is read, and any further rows are ignored.
                  if (stmt.step()) {
                     String recordIdValue = stmt.getText(idIdx);
                     String source = stmt.getText(sourceIdx);
                     String mode = stmt.getText(modeIdx);
                     String title = stmt.getText(titleIdx);
                     // Booleans are stored as integers, and any nonzero value means true. For
                     // example, 1 gives true and 0 gives false.
                     boolean titleFromAi = ((int) stmt.getLong(aiIdx)) != 0;
                     long createdAt = stmt.getLong(createdIdx);
                     // The stored duration is a long, narrowed to int for the entity.
                     int durationSec = (int) stmt.getLong(durIdx);
                     String audioPath = stmt.getText(pathIdx);
                     // The waveform column holds encoded text that RecordingJson turns into a list
                     // before construction.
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
                     // The WHERE clause already required deleted = 0, so this is false for every
                     // row returned here.
                     boolean deleted = ((int) stmt.getLong(delIdx)) != 0;
                     String audioObjectKey = stmt.getText(objIdx);
                     String audioMetaObjectKey = stmt.getText(metaIdx);
                     // Arguments are positional and must follow MemoRecordEntity's parameter
                     // order. Swapping two adjacent String columns, such as summaryStyleKey and
                     // summaryStyleName, would compile but store the values in the wrong fields.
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
                  // Null means no live record has this id.
                  return result;
               } finally {
                  stmt.close();
               }
            }
         }
      } catch (Throwable error) {
         // Failures from either branch, checked or not, pass through unchanged after the statement
         // is closed.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
