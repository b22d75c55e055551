/*
 * Works as a one-argument callback whose branch is fixed by mode. Mode 0 writes values from a
 * value state and a position state onto an l1.u1_2 graphics-layer receiver. Any other mode
 * prepares the SQL text held in target on the given connection, binds every string from the extra
 * list in order, executes the statement once and closes it. Any throwable, checked or not, leaves
 * through the catch block as the same object.
 */
package app.memo.ui;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoStatementBinder implements Function1 {

    // Selects which lambda body runs.
    public final int mode;
    public final Object target;
    public final Object extra;

    public MemoStatementBinder(Object obj, int i8, Object obj2) {
        this.mode = i8;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    s0.o1_2 valueState = (s0.o1_2) this.target;
                    s0.b4_2 positionState = (s0.s1_2) this.extra;
                    l1.u1_2 $this$graphicsLayer = (l1.u1_2) obj;
                    Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                    // valueState.k() is read separately for i and for d. The position's packed
                    // field a is split by k1.e_2.e and k1.e_2.f, which feed k and c.
                    $this$graphicsLayer.i(valueState.k());
                    $this$graphicsLayer.d(valueState.k());
                    $this$graphicsLayer.k(k1.e_2.e(((k1.e_2) positionState.getValue()).a));
                    $this$graphicsLayer.c(k1.e_2.f(((k1.e_2) positionState.getValue()).a));
                    return Unit.INSTANCE;
                }
                default: {
                    String sql = (String) this.target;
                    ArrayList values = (ArrayList) this.extra;
                    v5.a_2 _connection = (v5.a_2) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    v5.c_2 _stmt = _connection.H0(sql);
                    try {
                        // Binding indexes start at 1 and follow list order. For example, values
                        // ["a", "b", "c"] bind a at 1, b at 2 and c at 3, so the list order must
                        // match the placeholders in sql. An empty list runs the statement with
                        // nothing bound.
                        int _argIndex = 1;
                        Iterator iterator = values.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            String value = (String) element;
                            int index = _argIndex;
                            _argIndex = index + 1;
                            _stmt.a0(value, index);
                        }
                        _stmt.C0();
                    } finally {
                        // close runs even when a binding or C0 throws.
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
