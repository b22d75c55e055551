/*
 * Prepares an empty JPEG file for a camera capture and hands its content URI to a launcher. b()
 * first clears busyState. It then creates the shared MemoStorage if needed, makes a timestamped
 * file in its photo directory and gets a URI for that file from FileProvider. On success
 * photoLauncher receives the URI and photoResult receives a CapturedPhoto. On any throwable
 * nothing is launched and photoResult is set to null.
 */
package app.icons;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import s0.s1_2;

import storage.MemoStorage;

public final class CreatePhotoFileAction implements jg.a_2 {
    public final Context context;
    public final s1_2 busyState;
    public final c.j_2 photoLauncher;
    public final s1_2 photoResult;

    public CreatePhotoFileAction(Context context, s1_2 busyState, c.j_2 photoLauncher, s1_2 photoResult) {
        this.context = context;
        this.busyState = busyState;
        this.photoLauncher = photoLauncher;
        this.photoResult = photoResult;
    }

    @Override
    public final Object b() {
        Context context2 = context;
        s1_2 busyState2 = busyState;
        c.j_2 photoLauncher2 = photoLauncher;
        s1_2 photoResult2 = photoResult;
        busyState2.setValue(Boolean.FALSE);
        Object result;
        try {
            MemoStorage.Companion companion = MemoStorage.Companion;
            MemoStorage memoStorage = MemoStorage.instance;
            if (memoStorage == null) {
                // Double-checked creation: instance is read again under the Companion lock, so two
                // callers that both saw null still create only one MemoStorage.
                synchronized (companion) {
                    memoStorage = MemoStorage.instance;
                    if (memoStorage == null) {
                        File filesDir = context2.getApplicationContext().getFilesDir();
                        MemoStorage created = new MemoStorage(filesDir);
                        MemoStorage.instance = created;
                        memoStorage = created;
                    }
                }
            }
            File file = memoStorage.getPhotoDir();
            // If currentTimeMillis returns 42, the file is memo_42.jpg. createNewFile's boolean is
            // not checked, so a name that already exists, such as two calls in the same
            // millisecond, reuses that file instead of failing.
            String str = "memo_" + System.currentTimeMillis() + ".jpg";
            File file2 = new File(file, str);
            file2.createNewFile();
            // The authority is the app's package name plus .memo.fileprovider, so it has to match
            // the provider the app declares.
            Uri uri = FileProvider.c(context2, context2.getPackageName() + ".memo.fileprovider").b(file2);
            kg.n_2.b(uri);
            // outputPath is the relative form memo/photo/<name>, stored in CapturedPhoto alongside
            // the URI and the File.
            String outputPath = "memo/photo/" + file2.getName();
            result = new CapturedPhoto(uri, outputPath, file2);
        } catch (Throwable th) {
            result = vf.n_2.a(th);
        }
        // A result of type vf.m_2.a_2, which can only come from the catch branch, becomes null.
        // Success and failure then share the code below.
        CapturedPhoto uploadInfo = (CapturedPhoto) (result instanceof vf.m_2.a_2 ? null : result);
        if (uploadInfo != null) {
            photoLauncher2.a(uploadInfo.uri);
        }
        photoResult2.setValue(uploadInfo);
        return vf.s_2.a;
    }
}
