/*
 * Service client for the client telemetry service. The superclass gets the number 270 plus the
 * settings and listeners, and the overrides supply the minimum version, interface descriptor,
 * start action, feature list and an empty request bundle. q turns the binder into a
 * TelemetryServiceProxy, reusing an existing local interface of that type when the binder has one.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import r7.z_2;

import s7.f_2;
import s7.q_2;

public final class TelemetryServiceClient extends f_2
{
    public final q_2 options;

    public TelemetryServiceClient(Context context, Looper looper, s7.c_2 clientSettings, q_2 options, z_2 connectionCallbacks, z_2 connectionFailedListener)
    {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    // 所需的最低版本号
    @Override
    public final int j()
    {
        return 203400000;
    }

    // 把 binder 包装为遥测服务接口
    @Override
    public final IInterface q(IBinder iBinder)
    {
        // A null binder yields null instead of a proxy.
        if(iBinder == null)
        {
            return null;
        }
        else
        {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            return queryLocalInterface instanceof TelemetryServiceProxy ?
                    (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
        }
    }

    @Override
    public final p7.c_2[] s()
    {
        // The feature list is the shared g8.f_2.b array.
        return g8.f_2.b;
    }

    @Override
    public final Bundle t()
    {
        // options is only touched by getClass, which throws on null options; nothing from it is
        // copied into the returned empty Bundle.
        this.options.getClass();
        return new Bundle();
    }

    // 服务接口描述符
    @Override
    public final String v()
    {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    // 启动服务所用的 action
    @Override
    public final String w()
    {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean x()
    {
        return true;
    }
}
