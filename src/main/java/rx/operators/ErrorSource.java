/*
 * Source that, on each subscription, calls b with bf.d_2.INSTANCE and then onError with the stored
 * error, emitting no items.
 */
package rx.operators;

import le.m_2;

import we.g_2;

public final class ErrorSource<T> extends we.f_2<T> {
    public final m_2 error;

    public ErrorSource(m_2 error) {
        this.error = error;
    }

    @Override
    public final void c(g_2<? super T> observer) {
        observer.b(bf.d_2.INSTANCE);
        observer.onError(this.error);
    }
}
