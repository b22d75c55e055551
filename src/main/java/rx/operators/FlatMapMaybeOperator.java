/*
 * Maps each upstream value to another source and relays that inner source's value, completion or
 * error downstream. FlatMapMaybeObserver keeps the upstream disposable in a field and hands the
 * inner source's disposable to its own AtomicReference slot through InnerMaybeObserver.b, so one
 * a() call covers both. Exceptions from the mapper become downstream errors.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import ke.m0_2;

import kf.p_2;

import we.g_2;
import we.h_2;

import ye.c_2;

import app.memo.RecordingJson;

public final class FlatMapMaybeOperator<T, R> extends UpstreamOperator<T, R> {
    public final m0_2 mapper;

    public FlatMapMaybeOperator(p_2 source, m0_2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void c(g_2<? super R> observer) {
        this.upstream.b(new FlatMapMaybeObserver(observer, this.mapper));
    }

    public static final class FlatMapMaybeObserver<T, R> extends AtomicReference<c_2> implements g_2<T>, c_2 {
        public final g_2<? super R> downstream;
        public final af.e_2<? super T, ? extends h_2<? extends R>> mapper;
        public c_2 upstreamDisposable;

        public FlatMapMaybeObserver(g_2 downstream, m0_2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        public final class InnerMaybeObserver implements g_2<R> {
            @Override
            public void b(c_2 disposable) {
                // Passes the enclosing observer itself to bf.c_2.g, the same reference that the
                // outer a() later gives to bf.c_2.b.
                bf.c_2.g(FlatMapMaybeObserver.this, disposable);
            }

            @Override
            public void c(R r) {
                FlatMapMaybeObserver.this.downstream.c(r);
            }

            @Override
            public void onComplete() {
                FlatMapMaybeObserver.this.downstream.onComplete();
            }

            @Override
            public void onError(Throwable th) {
                FlatMapMaybeObserver.this.downstream.onError(th);
            }
        }

        @Override
        public final void a() {
            bf.c_2.b(this);
            this.upstreamDisposable.a();
        }

        @Override
        public final void b(c_2 c_) {
            c_2 disposable = this.upstreamDisposable;
            if (bf.c_2.h(disposable, c_)) {
                this.upstreamDisposable = c_;
                this.downstream.b(this);
            }
        }

        @Override
        public final void c(T t) {
            h_2 apply;
            try {
                Object result = this.mapper.apply(t);
                cf.b_2.b(result, "The mapper returned a null MaybeSource");
                apply = (h_2) result;
            } catch (Exception th) {
                RecordingJson.rethrowIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            // The mapped source is subscribed only while bf.c_2.c returns false for the held
            // reference. Otherwise it is dropped without being subscribed.
            if (!bf.c_2.c(get())) {
                apply.b(new InnerMaybeObserver());
            }
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
