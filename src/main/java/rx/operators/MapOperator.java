/*
 * Transforms each value from a FilterOperator upstream with the mapper before passing it on. c
 * subscribes a MapObserver to the upstream, and each value is mapped as it arrives. A mapper
 * failure goes through RecordingJson.rethrowIfFatal and then to downstream.onError, while
 * completion and upstream errors pass through unchanged.
 */
package rx.operators;

import oe.f1_2;

import we.g_2;

import ye.c_2;

import app.memo.RecordingJson;

public final class MapOperator<T, R> extends UpstreamOperator<T, R> {
    public final f1_2 mapper;

    public MapOperator(FilterOperator filterOperator, f1_2 mapper) {
        super(filterOperator);
        this.mapper = mapper;
    }

    @Override
    public final void c(g_2<? super R> observer) {
        this.upstream.b(new MapObserver(observer, this.mapper));
    }

    public static final class MapObserver<T, R> implements g_2<T>, c_2 {
        public final g_2<? super R> downstream;
        public final af.e_2<? super T, ? extends R> mapper;
        public c_2 upstreamDisposable;

        public MapObserver(g_2 downstream, f1_2 mapper) {
            this.downstream = downstream;
            this.mapper = (af.e_2<? super T, ? extends R>) mapper;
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
            if (bf.c_2.h(disposable, c_)) {
                this.upstreamDisposable = c_;
                this.downstream.b(this);
            }
        }

        @Override
        public final void c(T t) {
            g_2<? super R> observer = this.downstream;
            Object apply;
            try {
                apply = this.mapper.apply(t);
                // The null check sits inside try, so any failure it raises also reaches
                // observer.onError rather than the caller.
                cf.b_2.b(apply, "The mapper returned a null item");
            } catch (Throwable th) {
                RecordingJson.rethrowIfFatal(th);
                observer.onError(th);
                return;
            }
            // The emit sits outside try, so an exception thrown by downstream.c is not turned into
            // a downstream error.
            observer.c((R) apply);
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
