/*
 * Base for operators that keep the single we.f_2 source they subscribe to.
 */
package rx.operators;

public abstract class UpstreamOperator<T, R> extends we.f_2<R> {
    public final we.f_2<T> upstream;

    public UpstreamOperator(we.f_2<T> upstream) {
        this.upstream = upstream;
    }
}
