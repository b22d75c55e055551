/*
 * Handles one picked Uri by launching a coroutine in the stored scope that uses the stored
 * context. It returns at once without waiting for that coroutine.
 */
package app.icons;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UriPickHandler implements Function1 {
    public final zg.f_2 scope;
    public final Context context;

    public UriPickHandler(zg.f_2 scope, Context context) {
        this.scope = scope;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        // A null result launches nothing and returns vf.s_2.a. A result that is not a Uri has
        // already thrown ClassCastException at the cast.
        if (uri == null) {
            return vf.s_2.a;
        }
        // Context and uri go into PickPhotoCoroutine, which is handed to BuildersKt.launch with the stored
        // scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoRecordingScreenKt.PickPhotoCoroutine(this.context, uri, null));
        return vf.s_2.a;
    }
}
