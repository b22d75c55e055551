/*
 * Does one of two jobs in a single Function1, chosen by kind. Kind 0 takes subject as a
 * MemoAudioWriter and payload as a LongRef, writes each packet it is given and counts it. Any
 * other kind calls H0 on the argument with subject, passes each string of payload to a0 in order,
 * then calls C0. Checked exceptions escape unwrapped through sneakyThrow.
 */
package memo.audio;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class MergeLambda implements Function1 {
    public final int kind;
    public final Object subject;
    public final Object payload;

    public MergeLambda(Object target, int kind, Object marker) {
        this.kind = kind;
        this.subject = target;
        this.payload = marker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (kind) {
                case 0 -> {
                    MemoAudioWriter memoAudioWriter = (MemoAudioWriter) subject;
                    Ref.LongRef packetCount = (Ref.LongRef) payload;
                    memoAudioWriter.write1920((byte[]) obj);
                    // The count lives in a shared LongRef, so anyone holding the same LongRef sees
                    // the running total.
                    packetCount.element +=
                            1L;
                    return Unit.INSTANCE;
                }
                default -> {
                    List list = (List) payload;
                    v5.c_2 statement = ((v5.a_2) obj).H0((String) subject);
                    try {
                        Iterator iterator = list.iterator();
                        // Positions are 1-based: the first list entry goes with 1, the second with
                        // 2.
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.a0((String) iterator.next(), index);
                            index++;
                        }
                        statement.C0();
                    } finally {
                        // Closed in finally, so what H0 returned is released even when a0 or C0
                        // fails.
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
