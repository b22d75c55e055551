/*
 * Manages the memo directories under a root directory. create reserves a unique timestamp stem in
 * pendingStems and gives the writer a callback that releases it. resolveFile and rawAudioFile map
 * relative paths to files. cleanAudio and cleanPhotos delete leftovers not named in a given id
 * set. newRecordName and uniqueName avoid both reserved stems and existing .raw.opus and
 * .raw.opus.part files, and StemParser turns any of the three artifact names back into a stem.
 * pendingStems is the shared state that keeps stems still being recorded out of cleanup and out of
 * name reuse.
 */
package memo.audio;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * 速记音频落盘:{@code memo/audio} 目录下每条速记有 {@code <stem>.raw.opus}、{@code <stem>.opus} 与
 * {@code <stem>.metadata.properties};照片在 {@code memo/photo}。
 *
 * <p><b>文件名仅时间戳</b> {@code JYRing_yyyyMMdd_HHmmss}(本地时区),再追加序号
 * {@code _000}/{@code _001}...,避开同一秒内的冲突;
 * </p>
 *
 * <p>自带清理:{@link #cleanAudio} 与 {@link #cleanPhotos} 按传入的 id 集清理遗弃文件。
 */
public final class MemoAudioStore {

    public static final StemParser parser = new StemParser();

    /** 早于此的遗弃残片才会被清理 */
    private static final long STALE_MS = 6L * 60 * 60 * 1000;

    public static volatile MemoAudioStore instance;

    public final File rootDir;
    /** 正在录制的 stem:清理放过这些文件名 */
    public final ConcurrentHashMap.KeySetView<String, Boolean> pendingStems = ConcurrentHashMap.newKeySet();

    public MemoAudioStore(File rootDir) {
        this.rootDir = rootDir;
    }

    /** 删除照片目录中不在 id 集里、且超过 6 小时未修改的文件,返回删除数。 */
    public static int cleanPhotos(MemoAudioStore store, Set<String> ids) {
        long now = System.currentTimeMillis();
        ArrayList<String> names = new ArrayList<>();
        // Only the file name of each resolved id is kept, so a photo survives when its name
        // matches any id, whatever directory that id names; ids that resolveFile rejects are
        // ignored.
        for (String id : ids) {
            File head = store.resolveFile(id);
            String name = head != null ? head.getName() : null;
            if (name != null) {
                names.add(name);
            }
        }
        Set<String> idSet = CollectionsKt.toSet(names);
        int deleted = 0;
        File[] listFiles = store.photoDir().listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File file = listFiles[i];
                // A file is removed only when it is unreferenced and older than six hours, and
                // only successful deletes are counted.
                if (!idSet.contains(file.getName()) && now - file.lastModified() > STALE_MS && file.delete()) {
                    deleted++;
                }
            }
        }
        return deleted;
    }

    /**
     * 清理音频目录中的孤儿:跳过 {@link #pendingStems} 里的 stem;{@code .part} 残片超过 6 小时即删;
     * 不在 id 集里的 {@code .raw.opus} 连同同名产物一起删除并计数;其余不在 id 集里的
     * {@code .opus}/{@code .metadata.properties} 仅在没有对应 {@code .raw.opus} 时删除。
     **/
    public static int cleanAudio(MemoAudioStore store, Set<String> uris) {
        long now = System.currentTimeMillis();
        File dir = store.audioDir();
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        ArrayList<String> stems = new ArrayList<>();
        for (String uri : uris) {
            String stem = StemParser.stemOf(uri);
            if (stem != null) {
                stems.add(stem);
            }
        }
        Set<String> idSet = CollectionsKt.toSet(stems);
        int deleted = 0;
        for (File file : files) {
            String name = file.getName();
            // Stripping .part first gives a partial file the same stem as its finished file
            // (X.raw.opus.part becomes X.raw.opus, then X), so files of a pending recording are
            // skipped in either form.
            String excpectPartName = StringsKt.removeSuffix(name, ".part");
            String stem = StemParser.stemOf(excpectPartName);
            if (stem != null && store.pendingStems.contains(stem)) {
                continue;
            }
            // .part files are judged by age alone, whether or not their stem is in the id set.
            if (StringsKt.endsWith(name, ".part", false)) {
                if (now - file.lastModified() > STALE_MS) {
                    file.delete();
                }
            } else if (StringsKt.endsWith(name, ".raw.opus", false)) {
                if (stem != null && !idSet.contains(stem)) {
                    store.deleteArtifacts(stem);
                    deleted++;
                }
            } else if ((StringsKt.endsWith(name, ".opus", false) || StringsKt.endsWith(name, ".metadata.properties", false)) && stem != null && !idSet.contains(stem)
            ) {
                // A stray .opus or metadata file is kept while its .raw.opus exists, so that raw
                // file decides the fate of the whole set.
                if (!new File(dir, stem + ".raw.opus").exists()){
                    file.delete();
                }
            }
        }
        return deleted;
    }

    public static MemoAudioWriter create(MemoAudioStore store, String recordId, String source,
            long createdAtMs, int decodeHeaderBytes) {
        TimeZone zone = TimeZone.getDefault();
        String stem;
        // Choosing the name and reserving it happen under one lock, so two creates in the same
        // second cannot both take the same free suffix.
        synchronized (store.pendingStems) {
            stem = store.newRecordName(createdAtMs, zone);
            store.pendingStems.add(stem);
        }
        try {
            return new MemoAudioWriter(store.rootDir, store.audioDir(), stem, recordId, source, createdAtMs,
                    decodeHeaderBytes, new RecordIdRemover(store, stem));
        } catch (Throwable e) {
            // If the writer cannot be built, the reservation is released and the original
            // throwable is rethrown unwrapped.
            store.pendingStems.remove(stem);
            throw sneakyThrow(e);
        }
    }

    /** 由音频相对路径得到对应的 {@code .raw.opus} 文件;路径无法解析出 stem 时返回 null。 */
    public File rawAudioFile(String audioRelativePath) {
        String stem = StemParser.stemOf(audioRelativePath);
        if (stem == null) {
            return null;
        }
        return new File(audioDir(), stem + ".raw.opus");
    }

    /** 把相对路径解析为根目录下的文件;路径被拒绝或解析后越出根目录时返回 null。 */
    public File resolveFile(String relativePath) {
        try {
            // Blank paths, absolute paths and any path containing .. are refused before the file
            // system is touched. The canonical-path prefix check then catches other ways of
            // leaving rootDir, such as symbolic links.
            if (StringsKt.isBlank(relativePath) || relativePath.startsWith("/") || StringsKt.contains(relativePath, "..", false)) {
                return null;
            }
            File file = new File(rootDir, relativePath);
            String canonicalPath = file.getCanonicalPath();
            String canonicalPath1 = rootDir.getCanonicalPath();
            if (StringsKt.startsWith(canonicalPath, canonicalPath1, false)) {
                return file;
            } else {
                return null;
            }
        } catch (IOException e) {
            // An I/O failure during canonicalisation propagates as the original IOException.
            throw sneakyThrow(e);
        }
    }

    public File audioDir() {
        // Each call creates the directory if it is absent; the result of mkdirs is not checked.
        File dir = new File(rootDir, "memo/audio");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }

    public File photoDir() {
        File dir = new File(rootDir, "memo/photo");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }

    public String newRecordName(long createdAtMs, TimeZone zone) {
        if (createdAtMs <= 0) {
            // A non-positive timestamp gets the fixed base JYRing_UnknownTime, which still gets
            // the numeric suffix.
            return uniqueName("JYRing_UnknownTime");
        }
        // Locale.US keeps the digits ASCII whatever the device locale is; the zone decides which
        // local clock time goes into the name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        format.setTimeZone(zone);
        return uniqueName("JYRing_" + format.format(new Date(createdAtMs)));
    }

    public String uniqueName(String base) {
        File dir = audioDir();
        for (int i = 0; i < 1000; i++) {
            // Suffixes run from _000 to _999. If _000 is reserved, or already has a raw file or a
            // raw part file, _001 is tried next, and so on.
            String name = String.format(Locale.US, "%s_%03d", base, i);
            if (!pendingStems.contains(name)
                    && !new File(dir, name + ".raw.opus").exists()
                    && !new File(dir, name + ".raw.opus.part").exists()) {
                return name;
            }
        }
        throw new IllegalStateException("同一秒内的速记超过 1000 条，文件名分配不出来");
    }

    public void deleteArtifacts(String stem) {
        File dir = audioDir();
        // Removes each artifact and its .part file; a missing file is simply not deleted, and
        // failures are not reported.
        for (String suffix : (List<String>) CollectionsKt.listOf(new String[]{".raw.opus", ".opus", ".metadata.properties"})) {
            new File(dir, (stem + suffix)).delete();
            new File(dir, stem + suffix + ".part").delete();
        }
    }

    /**
     * Uses generic erasure to throw any Throwable, checked or not, without wrapping or declaring
     * it; the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class StemParser {
        public static String stemOf(String path) {
            if (StringsKt.isBlank(path)) {
                return null;
            }
            // Only the last path segment matters; with no slash, the whole path is used. .raw.opus
            // is tested before .opus, so X.raw.opus yields X, not X.raw. Any other name, including
            // a .part file, gives null.
            String name = StringsKt.substringAfterLast(path, '/', path);
            if (StringsKt.endsWith(name, ".raw.opus", false)) {
                return StringsKt.removeSuffix(name, ".raw.opus");
            } else if (StringsKt.endsWith(name, ".metadata.properties", false)) {
                return StringsKt.removeSuffix(name, ".metadata.properties");
            } else if (StringsKt.endsWith(name, ".opus", false)) {
                return StringsKt.removeSuffix(name, ".opus");
            }
            return null;
        }
    }


}
