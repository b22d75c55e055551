/*
 * Writes bytes to one characteristic of a connected device, working on the same connection table
 * as DeviceConnectManager.writerData. It looks up the MAC in DeviceConnectManager.connections,
 * calls onFailure at once when the MAC is absent, and logs the write. It then builds an Rx chain:
 * the connection stream, observed on the main thread, is flat-mapped through WriteFlatMapFunction
 * around a SpeakerSyncAction carrying the UUIDs and data. WriteErrorResumeFunction handles errors,
 * and the chain is subscribed with CharacteristicResultCallback and ActivityRecordAction as
 * callbacks. invoke creates a new instance through create, storing the scope argument in L$0, and
 * runs the body at once; nothing suspends.
 */
package app.ble.connect;

import rx.functions.Consumer;

import android.util.Log;

import bg.DebugMetadata;
import bg.SuspendLambda;

import app.memo3.HexByteTransform;

import app.memo.ui2.SpeakerSyncAction;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import p7.StringConcat;

import pc.CharacteristicResultCallback;

import app.health.sync.ActivityRecordAction;

import vf.ResultKt;
import vf.Unit;

import we.Observable;

import xe.AndroidSchedulers;

import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$writerData$3", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class WriteDataContinuation extends SuspendLambda implements Function2 {
    public Object L$0;
    public final String $macAddress;
    public final String $serviceUuid;
    public final String $characterUuid;
    public final byte[] $data;
    public final Function0<Unit> $onSuccess;
    public final Function1<Throwable, Unit> $onFailure;

    public WriteDataContinuation(String $macAddress, String $serviceUuid, String $characterUuid, byte[] $data, Function0<Unit> $onSuccess, Function1<? super Throwable, Unit> $onFailure, Continuation<? super WriteDataContinuation> $completion) {
        super(2, (Continuation) $completion);
        this.$macAddress = $macAddress;
        this.$serviceUuid = $serviceUuid;
        this.$characterUuid = $characterUuid;
        this.$data = $data;
        this.$onSuccess = $onSuccess;
        this.$onFailure = (Function1<Throwable, Unit>) $onFailure;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((WriteDataContinuation) this.create(scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {
        WriteDataContinuation continuation = new WriteDataContinuation(this.$macAddress, this.$serviceUuid, this.$characterUuid, this.$data, this.$onSuccess, this.$onFailure, (Continuation) completion);
        continuation.L$0 = scopeArg;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // When the MAC is absent, onFailure gets "macAddress not connect" and no Rx chain is
        // built.
        Observable connection = DeviceConnectManager.connections.get($macAddress);
        Function1 onFailure = $onFailure;
        if (connection == null) {
            onFailure.invoke(new Throwable("macAddress not connect"));
            return Unit.INSTANCE;
        }
        String serviceUuid = $serviceUuid;
        // Each check throws NullPointerException on a null value before any logging or Bluetooth
        // work.
        Intrinsics.checkNotNullParameter(serviceUuid, "serviceUuid");
        String characteristicUuid = $characterUuid;
        Intrinsics.checkNotNullParameter(characteristicUuid, "characteristicUuid");
        byte[] data = $data;
        Intrinsics.checkNotNullParameter(data, "data");
        // Short form of the characteristic UUID for the log line
        String shortUuid;
        // UUIDs of 8 or more characters are logged as characters 4 to 7, so "0000ffe1-..." logs
        // "ffe1"; shorter ones are logged whole.
        if (characteristicUuid.length() >= 8) {
            shortUuid = characteristicUuid.substring(4, 8);
            Intrinsics.checkNotNullExpressionValue(shortUuid, "substring(...)");
        } else {
            shortUuid = characteristicUuid;
        }
        int length = data.length;
        String hex = wf.o_2.D(data, " ", new HexByteTransform(2));
        Log.d("BleLog", StringConcat.build(length, "==> write [", shortUuid, "] ", "B: ").append(hex).toString());
        kf.f0_2 observed = connection.l(AndroidSchedulers.mainThread());
        Observable first = new kf.u0_2<>(observed);
        SpeakerSyncAction writeAction = new SpeakerSyncAction(serviceUuid, characteristicUuid, data, 1);
        Observable writes = first.h(new WriteFlatMapFunction(writeAction), Integer.MAX_VALUE);
        // Errors reach WriteErrorHandler, with the characteristic UUID and onFailure, through
        // WriteErrorResumeFunction.
        WriteErrorHandler errorHandler = new WriteErrorHandler(characteristicUuid, onFailure);
        WriteErrorResumeFunction errorResume = new WriteErrorResumeFunction(errorHandler);
        Observable withErrorHandling = new kf.g0_2<>(writes, errorResume);
        // Success goes to CharacteristicResultCallback, which holds the UUID and onSuccess; the
        // error consumer is built on ActivityRecordAction, which holds onFailure.
        Consumer onNext = (new CharacteristicResultCallback(characteristicUuid, 1, $onSuccess))::invoke;
        Consumer onError = (new ActivityRecordAction(1, onFailure))::invoke;
        withErrorHandling.c(new ef.h_2<>(onNext, onError));
        return Unit.INSTANCE;
    }
}
