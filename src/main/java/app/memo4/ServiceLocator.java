/*
 * Lazily creates and caches four process-wide objects: an audio file store, a settings store, a
 * memo repository built from the database and settings store, and a sync manager built from the
 * repository and file store. Each provide method reads its cached field and, only when it is null,
 * locks, reads again and creates the object. Later calls therefore return the first instance and
 * ignore the context they are given. Callers may start from any method, since each builds the
 * dependencies it needs.
 */
package app.memo4;

import android.content.Context;

import app.memo2.MemoRepository;

import com.oblanex.ai.memo.data.database.MemoDatabase;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import memo.audio.MemoAudioStore;
import app.memo5.MemoSyncScope;
import app.memo5.SortKeyWithCounter;
import app.memo.database.MemoDatabaseHolder;

public final class ServiceLocator {
    /**
     * Volatile, so the unlocked first read sees a fully built object published by another thread.
     */
    public static volatile MemoRepository repository;
    public static volatile MemoSyncScope settingsStore;
    public static volatile SortKeyWithCounter syncManager;

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    /**
     * Cached in MemoAudioStore.instance and guarded by the MemoAudioStore class lock, not
     * INSTANCE; the store is built on the app's files directory.
     */
    public static MemoAudioStore provideFileStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Class<MemoAudioStore> companion = MemoAudioStore.class;
        MemoAudioStore current = MemoAudioStore.instance;
        if (current == null) {
            MemoAudioStore created;
            synchronized (companion) {
                // Re-read under the lock so two threads racing past the first check create only
                // one store.
                created = MemoAudioStore.instance;
                if (created == null) {
                    File filesDir = context.getApplicationContext().getFilesDir();
                    Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                    created = new MemoAudioStore(filesDir);
                    MemoAudioStore.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    public static MemoSyncScope provideSettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MemoSyncScope current = settingsStore;
        if (current == null) {
            MemoSyncScope created;
            synchronized (INSTANCE) {
                created = settingsStore;
                if (created == null) {
                    // Only the application context is passed on, so an activity given as context
                    // is not kept by the singleton.
                    created = new MemoSyncScope(context.getApplicationContext());
                    settingsStore = created;
                }
            }
            return created;
        }
        return current;
    }

    public static MemoRepository provideRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MemoRepository current = ServiceLocator.repository;
        if (current == null) {
            MemoRepository created;
            synchronized (INSTANCE) {
                created = ServiceLocator.repository;
                if (created == null) {
                    MemoDatabaseHolder holder = MemoDatabaseHolder.INSTANCE;
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    MemoDatabase database = holder.getDatabase(applicationContext);
                    // provideSettingsStore locks INSTANCE again; Java monitors are reentrant, so
                    // this nested call does not block.
                    MemoSyncScope scope = INSTANCE.provideSettingsStore(context);
                    created = new MemoRepository(database, scope);
                    ServiceLocator.repository = created;
                }
            }
            return created;
        }
        return current;
    }

    public static SortKeyWithCounter provideSyncManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SortKeyWithCounter current = ServiceLocator.syncManager;
        if (current == null) {
            SortKeyWithCounter created;
            synchronized (INSTANCE) {
                created = ServiceLocator.syncManager;
                if (created == null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The repository is built before the file store, and the file store's class
                    // lock is taken while INSTANCE is held, so the two locks are acquired in that
                    // order.
                    created = new SortKeyWithCounter(INSTANCE.provideRepository(applicationContext), provideFileStore(applicationContext));
                    ServiceLocator.syncManager = created;
                }
            }
            return created;
        }
        return current;
    }
}
