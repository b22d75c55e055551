/*
 * Client-side IInterface that wraps the remote IBinder; subclasses make their calls through the
 * binder that asBinder returns.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * 远程接口代理基类，持有远端 Binder 并通过 {@link #asBinder()} 返回。
 */
public class BinderProxy implements IInterface {

    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
