/*
 * Receives each ShareState reported during sharing and wraps it, together with the UI StateSetter,
 * in a RunStepAction. That action goes to BuildersKt.c along with the captured scope and the
 * service's dispatcher, and the callback itself returns Unit at once.
 */
package app.memo.share;

import kotlin.jvm.functions.Function1;

import app.memo.ui2.StateSetter;

import ug.BuildersKt;
import ug.CoroutineScope;
import ug.z_2;

import vf.Unit;

public final class ShareProgressCallback implements Function1 {
    public final CoroutineScope scope;
    public final ShareLinkCreator service;
    public final StateSetter sink;

    public ShareProgressCallback(CoroutineScope scope, ShareLinkCreator service, StateSetter sink) {
        this.scope = scope;
        this.service = service;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a ShareState fails here with ClassCastException.
        ShareState progress = (ShareState) obj;
        z_2 dispatcher = service.dispatcher;
        RunStepAction runStepAction = new RunStepAction(sink, progress, null);
        BuildersKt.c(scope, dispatcher, runStepAction, 2);
        return Unit.INSTANCE;
    }
}
