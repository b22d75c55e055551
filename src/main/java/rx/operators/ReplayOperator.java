/*
 * Adapts a we.f_2 source to the we.i type. Each call to o attaches a ReplayObserver, which passes
 * upstream signals through its ef.f_2 base and that base's f field.
 */
package rx.operators;

import we.g_2;
import we.i;
import we.m_2;

import ye.c_2;

public final class ReplayOperator<T> extends i<T> {
    public final we.f_2<T> upstream;

    public ReplayOperator(we.f_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void o(m_2<? super T> observer) {
        this.upstream.b(new ReplayObserver(observer));
    }

    public static final class ReplayObserver<T> extends ef.f_2<T> implements g_2<T> {
        public c_2 upstreamDisposable;

        public ReplayObserver(m_2 observer) {
            super(observer);
        }

        @Override
        public final void a() {
            super.a();
            this.upstreamDisposable.a();
        }

        @Override
        public final void b(c_2 c_) {
            if (bf.c_2.h(this.upstreamDisposable, c_)) {
                this.upstreamDisposable = c_;
                f.b(this);
            }
        }

        @Override
        public final void onComplete() {
            // Completion is forwarded only when no bit of mask 54 is set. The state then becomes
            // 2, and 2 & 54 is 2, so any later onComplete or onError finds the check non-zero and
            // is not forwarded.
            if ((get() & 54) == 0) {
                lazySet(2);
                f.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error arriving once any masked bit is set goes to sf.a_2.b instead of downstream.
            if ((get() & 54) != 0) {
                sf.a_2.b(th);
                return;
            }
            lazySet(2);
            f.onError(th);
        }
    }
}
