/*
 * Function1 that casts its argument to a ke.p0_2 connection, calls kg.n_2.b on it and hands it to
 * the ConnectionCacheUpdater. It discards whatever the updater returns and yields Unit.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;

/**
 * 把收到的连接交给 ConnectionCacheUpdater。
 */
public final class ResultForwarder implements Function1 {
    public final ConnectionCacheUpdater handler;

    public ResultForwarder(ConnectionCacheUpdater handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        ke.p0_2 connection = (ke.p0_2) obj;
        kg.n_2.b(connection);
        this.handler.invoke(connection);
        return vf.s_2.a;
    }
}
