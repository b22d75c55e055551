/*
 * Coroutine body that renders a memo share card to a bitmap, writes it as a PNG into a share
 * directory under app storage, and returns the file, or null on any failure. It first tries a
 * long-image render and, only when that allocation throws OutOfMemoryError, retries once in
 * portrait at scale 1.0. The share directory is emptied before each write, so only the latest
 * card.png remains there.
 */
package app.memo.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.oblanex.ai.memo.ui.detail.MemoDetailScreenKt$shareAsCard$file$1", f = "MemoDetailScreen.kt", l = {}, m = "invokeSuspend")
public final class ShareCardFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MemoShareCard $memo;

    public ShareCardFileCoroutine(Context context, MemoShareCard memoShareCard, Continuation<? super ShareCardFileCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$memo = memoShareCard;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a fresh instance bound to the given continuation and runs its body with
        // Unit.
        return ((ShareCardFileCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareCardFileCoroutine(this.$context, this.$memo, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any rendering starts.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        MemoShareCard memoShareCard = this.$memo;
        Object file = null;
        Object result;
        done: {
            Throwable th;
            failed: {
                Bitmap component1;
                FileOutputStream stream;
                try {
                    CardOrientation cardOrientation = CardOrientation.LONG_IMAGE;
                    Pair<Bitmap, Boolean> infoItem;
                    try {
                        infoItem = MemoCardRenderer.renderMemoCard(memoShareCard, cardOrientation, null);
                    } catch (OutOfMemoryError oom) {
                        // Only OutOfMemoryError triggers this fallback. Any other error, or an
                        // error thrown by the fallback itself, reaches the outer catch and ends in
                        // a null result.
                        Log.w("MemoShareCard", "长图位图分配失败，退到 1 倍竖版重排", oom);
                        infoItem = MemoCardRenderer.renderMemoCard(memoShareCard, CardOrientation.PORTRAIT, 1.0f);
                    }
                    component1 = (Bitmap) infoItem.getFirst();
                    Intrinsics.checkNotNullParameter(context, "context");
                    File externalFilesDir = context.getExternalFilesDir(null);
                    // The external files directory is used when available; when
                    // getExternalFilesDir returns null, the internal files directory is used
                    // instead.
                    File baseDir = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
                    File file2 = new File(baseDir, "memo/share");
                    // listFiles returns null when the directory does not exist yet, as on a first
                    // share, and then nothing is deleted.
                    File[] listFiles = file2.listFiles();
                    if (listFiles != null) {
                        for (File oldFile : listFiles) {
                            oldFile.delete();
                        }
                    }
                    // mkdirs runs after the cleanup so that the directory exists before the stream
                    // is opened.
                    file2.mkdirs();
                    File file3 = new File(file2, "card.png");
                    // result holds the file from this point on and is replaced by a failure if
                    // writing or closing throws.
                    result = file3;
                    stream = new FileOutputStream(file3);
                } catch (Throwable th2) {
                    th = th2;
                    break failed;
                }
                try {
                    // PNG is lossless, so the quality value 100 does not change the output.
                    component1.compress(Bitmap.CompressFormat.PNG, 100, stream);
                } catch (Throwable th3) {
                    try {
                        throw th3;
                    } catch (Throwable th4) {
                        try {
                            // On a compress failure the stream is closed with the original error
                            // attached, and the resulting throwable becomes the failure result.
                            CloseableKt.closeFinally(stream, th3);
                            throw th4;
                        } catch (Throwable th5) {
                            th = th5;
                            break failed;
                        }
                    }
                }
                try {
                    stream.close();
                    // Only after a successful close is the bitmap recycled and the file kept as
                    // the result.
                    component1.recycle();
                    break done;
                } catch (Throwable th6) {
                    th = th6;
                }
            }
            result = ResultKt.createFailure(th);
        }
        // A Result.Failure maps to a null return with a warning log; any other result is returned
        // as the File.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error == null) {
            file = result;
        } else {
            Log.w("MemoDetail", "卡片渲染失败，分享取消", error);
        }
        return (File) file;
    }
}
