/*
 * Supplier whose kind, fixed at construction, picks the result each time invoke runs; only kind 0
 * reaches the service locator.
 */
package sso;

import kotlin.jvm.functions.Function0;
import nd.ServiceLocator;
import kotlin.Unit;

public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind 0 は ConfigApi を生成し、それ以外は何もしない。
        switch (kind) {
            case 0:
                return ServiceLocator.getInstance().get(ConfigApi.class);
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
