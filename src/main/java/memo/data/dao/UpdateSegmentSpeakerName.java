/*
 * Renames a speaker inside one record: every memo_segment row with the given recordId and
 * speakerId gets the new speakerName. The three strings are captured at construction and read on
 * invoke, and the statement is closed in a finally block.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateSegmentSpeakerName implements Function1 {
    public final String $recordId;
    public final String $speakerId;
    public final String $speakerName;

    /**
     * Constructor order is speakerName, recordId, speakerId, which matches the order of the three
     * ? in the SQL.
     */
    public UpdateSegmentSpeakerName(String str, String str2, String str3) {
        this.$speakerName = str;
        this.$recordId = str2;
        this.$speakerId = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String speakerName = this.$speakerName;
            String recordId = this.$recordId;
            String speakerId = this.$speakerId;
            v5.a_2 connection = (v5.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // Several segments can share one speaker, so one call may change many rows, or none if
            // the pair does not occur.
            v5.c_2 statement = connection.H0("UPDATE memo_segment SET speakerName = ? WHERE recordId = ? AND speakerId = ?");
            try {
                statement.a0(speakerName, 1);
                statement.a0(recordId, 2);
                statement.a0(speakerId, 3);
                statement.C0();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
