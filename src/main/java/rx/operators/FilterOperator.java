/*
 * Filters a single-value source into one that either emits that value or completes empty. c
 * subscribes a FilterObserver to the source, which tests the value with the predicate and sends
 * the value, a completion or an error downstream. A predicate failure is passed to
 * RecordingJson.rethrowIfFatal first and then becomes a downstream error.
 */
package rx.operators;

import lf.k_2;

import oe.g1_2;

import we.g_2;
import we.p_2;

import ye.c_2;

import app.memo.RecordingJson;

public final class FilterOperator<T> extends we.f_2<T> {
    public final k_2 source;
    public final g1_2 predicate;

    public FilterOperator(k_2 source, g1_2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final void c(g_2<? super T> observer) {
        this.source.d(new FilterObserver(observer, this.predicate));
    }

    public static final class FilterObserver<T> implements p_2<T>, c_2 {
        public c_2 upstreamDisposable;
        public final g_2<? super T> downstream;
        public final af.f_2<? super T> predicate;

        public FilterObserver(g_2 downstream, g1_2 predicate) {
            this.downstream = downstream;
            this.predicate = (af.f_2<? super T>) predicate;
        }

        @Override
        public final void a() {
            c_2 disposable = this.upstreamDisposable;
            this.upstreamDisposable = bf.c_2.DISPOSED;
            disposable.a();
        }

        @Override
        public final void b(c_2 c_) {
            c_2 disposable = this.upstreamDisposable;
            // The subscription is stored, and this observer announced downstream, only when
            // bf.c_2.h accepts the held and the new disposable.
            if (bf.c_2.h(disposable, c_)) {
                this.upstreamDisposable = c_;
                this.downstream.b(this);
            }
        }

        @Override
        public final void c(T t) {
            g_2<? super T> observer = this.downstream;
            boolean result;
            try {
                result = this.predicate.test(t);
            } catch (Throwable th) {
                RecordingJson.rethrowIfFatal(th);
                observer.onError(th);
                return;
            }
            // A value that fails the test ends the stream with onComplete and no item. For
            // example, predicate x > 0 with value -1 gives an empty completion.
            if (result) {
                observer.c(t);
            } else {
                observer.onComplete();
            }
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
