/*
 * Implements Function1 in two ways chosen by kind. Kind 0 handles a new speaker name for one
 * MemoSegment: it may launch a RenameSpeakerTask in a coroutine and always clears a state holder
 * afterwards. Any other kind takes a connection, builds a CharacteristicWriter for a payload, and
 * wraps the connection's services with a ServiceByUuidFinder built from two strings and that
 * writer, returning the result or null.
 */
package app.memo.ui2;

import app.ble.connect.CharacteristicWriter;
import app.ble.connect.ServiceByUuidFinder;
import app.ble.connect.ServiceFinderMapper;
import app.memo.model.MemoSegment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SpeakerSyncAction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object viewModelOrDeviceId;
    public final /* synthetic */ Object speakerOrName;
    public final /* synthetic */ Object stateOrPayload;

    public SpeakerSyncAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.viewModelOrDeviceId = obj;
        this.speakerOrName = obj2;
        this.stateOrPayload = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object data) {
        switch (this.kind) {
            case 0:
                MemoDetailViewModel memoDetailViewModel = (MemoDetailViewModel) this.viewModelOrDeviceId;
                MemoSegment memoSegment = (MemoSegment) this.speakerOrName;
                s0.s1_2 mutableState2 = (s0.s1_2) this.stateOrPayload;
                String newName = (String) data;
                Intrinsics.checkNotNullParameter(newName, "it");
                String speakerId = memoSegment.getSpeakerId();
                Intrinsics.checkNotNullParameter(speakerId, "speakerId");
                // The query value is read when the name arrives, not when this object was built; a
                // null value fails on length and a non-String value fails on the cast below.
                CharSequence charSequence = (CharSequence) memoDetailViewModel.query.getValue();
                // An empty query skips the rename entirely but still reaches the state reset
                // below.
                if (charSequence.length() != 0) {
                    String query = (String) charSequence;
                    // The task is launched only when sg.q_2.B returns false for both the speaker
                    // id and the new name.
                    if (!sg.q_2.B(speakerId) && !sg.q_2.B(newName)) {
                        // The launch returns at once, so the rename runs after this method has
                        // already cleared the state.
                        BuildersKt.launch(androidx.lifecycle.t0_2.a(memoDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameSpeakerTask(memoDetailViewModel, query, speakerId, newName, null));
                    }
                }
                // The state is set to null on every path through this branch, whether or not a
                // rename was launched.
                mutableState2.setValue(null);
                return vf.s_2.a;
            default:
                String str = (String) this.viewModelOrDeviceId;
                String str2 = (String) this.speakerOrName;
                byte[] payload = (byte[]) this.stateOrPayload;
                ke.p0_2 connection = (ke.p0_2) data;
                // The payload and connection are given to the writer before services are fetched,
                // so a writer is created even when no services are returned.
                Intrinsics.checkNotNullParameter(connection, "bleConnection");
                CharacteristicWriter characteristicWriter = new CharacteristicWriter(payload, connection);
                we.o_2 services = connection.a();
                kf.f0_2 result = null;
                // The finder receives viewModelOrDeviceId and speakerOrName in that order, then
                // the writer.
                we.i observable = services != null ? new jf.b_2<>(services, new ServiceFinderMapper(new ServiceByUuidFinder(str, str2, characteristicWriter))) : null;
                // Null from connection.a() makes this branch return null; otherwise the caller
                // gets what l returns when called with xe.a_2.a().
                return observable != null ? observable.l(xe.a_2.a()) : result;
        }
    }
}
