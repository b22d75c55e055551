/*
 * Binder base for service-side interfaces. The constructor registers this object under the given
 * descriptor. onTransact checks the interface token on user codes and then hands the transaction
 * to dispatch, which subclasses override and which returns false by default.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 远程接口桩（Stub）基类：以给定描述符注册自身，并把事务交给 {@link #dispatch(int, Parcel, Parcel)}。
 */
public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * 处理远程调用；默认不处理并返回 false，由子类覆写。
     */
    public boolean dispatch(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // 超出用户事务码范围的先交给 Binder 默认处理，未处理时再进 dispatch；
        // 否则先校验接口描述符。
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller wrote a different
            // descriptor, so dispatch only receives parcels meant for this interface.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatch(code, data, reply);
    }
}
