/*
 * Turns a source that may end without a value into an o_2 that falls back to a second source.
 * SwitchObserver forwards upstream values and errors. On upstream completion it subscribes a
 * SwitchInnerObserver to the fallback, which relays the fallback's value or error to the same
 * downstream. Both the upstream's and the fallback's disposables pass through SwitchObserver's own
 * AtomicReference slot, so one a() call applies to whichever is current.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import we.g_2;
import we.o_2;
import we.p_2;
import we.q_2;

import ye.c_2;

public final class SwitchIfEmptyOperator<T> extends o_2<T> {
    public final we.f_2<T> source;
    public final o_2<T> fallback;

    public SwitchIfEmptyOperator(we.f_2 source, o_2 fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void e(p_2<? super T> observer) {
        this.source.b(new SwitchObserver(observer, this.fallback));
    }

    public static final class SwitchObserver<T> extends AtomicReference<c_2> implements g_2<T>, c_2 {
        public final p_2<? super T> downstream;
        public final q_2<? extends T> source;

        public static final class SwitchInnerObserver<T> implements p_2<T> {
            public final p_2<? super T> downstream;
            public final SwitchObserver parent;

            public SwitchInnerObserver(p_2 downstream, SwitchObserver parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public void b(c_2 disposable) {
                // Hands the fallback's disposable to bf.c_2.g together with the parent, whose slot
                // onComplete has just set to null.
                bf.c_2.g(this.parent, disposable);
            }

            @Override
            public void c(T t) {
                this.downstream.c(t);
            }

            @Override
            public void onError(Throwable th) {
                this.downstream.onError(th);
            }
        }

        public SwitchObserver(p_2 downstream, o_2 source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public final void a() {
            bf.c_2.b(this);
        }

        @Override
        public final void b(c_2 disposable) {
            if (bf.c_2.g(this, disposable)) {
                this.downstream.b(this);
            }
        }

        @Override
        public final void c(T t) {
            this.downstream.c(t);
        }

        // Subscribe to the fallback source when the upstream completes empty.
        @Override
        public final void onComplete() {
            c_2 current = get();
            // compareAndSet clears the slot only if it still holds the value just read. If that
            // value is DISPOSED, or the slot changed after the read, the fallback is never
            // subscribed.
            if (current != bf.c_2.DISPOSED && compareAndSet(current, null)) {
                SwitchInnerObserver switchInnerObserver = new SwitchInnerObserver(this.downstream, this);
                this.source.d(switchInnerObserver);
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
