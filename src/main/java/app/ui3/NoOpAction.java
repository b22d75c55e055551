/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package app.ui3;

public final class NoOpAction implements jg.Function0 {
    @Override
    public final Object invoke() {
        return vf.Unit.INSTANCE;
    }
}
