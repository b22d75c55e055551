/*
 * Collects sharing helpers for memo records plus one small composable. shareFile and shareText
 * each build an ACTION_SEND intent and finish in startChooser, which opens the system chooser and
 * turns a missing receiver into false. shareFile first maps the file to a content URI through the
 * app's FileProvider and returns false if that fails. checkPermissionWithAppOps folds a runtime
 * permission and its app op into one result code, and layoutRow emits an empty layout node sized
 * only by its modifier.
 */
package app.memo.ui2;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import appops.AppOpsApi29;
import appops.AppOpsCompat;

import checks.Intrinsics;

import java.io.File;
import java.util.Objects;

import layout.SpacerPolicy;

import node.ComposeUiNode;
import node.ComposeUiNode$Companion$CompositeKeyHashUpdater;
import node.LayoutNode$Factory;

import runtime.Composer;
import runtime.CompositionError;
import runtime.CompositionLocals;
import runtime.Updater;

import shared.ComposeOutlines;

import app.memo4.MemoStrings;

import ui.Modifier;
import ui.ModifierBuilder;

/**
 * 分享工具：FileProvider 文件分享与纯文本分享（仅 ACTION_SEND），统一经系统选择器发起；
 * 另含权限/AppOp 检查与空白布局节点。
 */
public final class MemoShareUtils {

    /** 空白布局节点：按 modifier 占位，不含子内容。 */
    public static final void layoutRow(Modifier modifier, Composer composer) {
        // Uses the same node protocol as the columns elsewhere: capture the key hash, modifier and
        // locals, then create or reuse the node and set its properties before endNode.
        int compositeKeyHash = composer.getCompoundKeyHash();
        Modifier modifier2 = ModifierBuilder.materialize(modifier, composer);
        CompositionLocals compositionLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        LayoutNode$Factory constructor = ComposeUiNode.Companion.Constructor;
        if (composer.getApplier() == null) {
            CompositionError.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The measure policy is the shared SpacerPolicy instance, and no children are emitted
        // between start and endNode.
        Updater.set(SpacerPolicy.INSTANCE, ComposeUiNode.Companion.SetMeasurePolicy, composer);
        Updater.set(compositionLocals, ComposeUiNode.Companion.SetResolvedCompositionLocals, composer);
        Updater.set(modifier2, ComposeUiNode.Companion.SetModifier, composer);
        ComposeUiNode$Companion$CompositeKeyHashUpdater setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when inserting or when it changed since the last
        // composition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        composer.endNode();
    }

    /** 先查运行时权限，再按对应 AppOp 判定：-1 权限被拒，-2 AppOp 被拒，0 允许。 */
    public static int checkPermissionWithAppOps(Context context, String permission) {
        // pid and uid are this process's own, so the permission check concerns the app itself.
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // A denied runtime permission (-1) returns immediately; no app op is consulted.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        // A permission with no associated app op is granted on the runtime check alone.
        String op = AppOpsCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // Without a package name, the first package registered for the uid is used, and a uid with
        // no packages counts as a denied permission.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackage = context.getPackageName();
        int mode;
        // The direct check path runs only when the uid and package match the current process;
        // otherwise the op is noted as a proxy op for packageName.
        if (currentUid == uid && Objects.equals(currentPackage, packageName)) {
            // From API 29 the op is first checked for the calling uid. Only if that is allowed
            // (mode 0) is it checked again for this app's uid and op package name, so both checks
            // must allow it.
            if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = AppOpsApi29.getSystemService(context);
                mode = AppOpsApi29.checkOpNoThrow(appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsApi29.checkOpNoThrow(appOpsManager, op, uid, AppOpsApi29.getOpPackageName(context));
                }
            } else {
                mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
            }
        } else {
            mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
        }
        // Any mode other than 0 becomes -2, so a caller can tell an app-op denial from a
        // permission denial.
        if (mode != 0) {
            return -2;
        }
        return 0;
    }

    /** 通用文件分享：经 FileProvider 取 content:// 地址后 ACTION_SEND；文件不在白名单内则取消。 */
    public static boolean shareFile(Context context, File file, String mimeType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri fileUri;
        try {
            // The authority is the package name plus .memo.fileprovider. getUriForFile throws
            // IllegalArgumentException for a file outside the provider's configured paths, and
            // that ends the share with false.
            fileUri = FileProvider.getPathStrategy(context, context.getPackageName() + ".memo.fileprovider").getUriForFile(file);
        } catch (IllegalArgumentException e) {
            Log.w("MemoShare", "文件不在 FileProvider 白名单内，分享取消 path=" + file.getPath(), e);
            return false;
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", fileUri);
        // The ClipData carries the same URI, so the read grant also covers the URI as the intent
        // passes through the chooser.
        intent.setClipData(ClipData.newRawUri("", fileUri));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app open the content
        // URI.
        intent.addFlags(1);
        return startChooser(context, intent);
    }

    /** 统一分享收尾：createChooser 启动，没有可接收的应用时返回 false。 */
    public static boolean startChooser(Context context, Intent intent) {
        try {
            // The chooser title comes from MemoStrings. A result of true only means the chooser
            // was started, not that anything was shared.
            context.startActivity(Intent.createChooser(intent, MemoStrings.getActionShare()));
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w("MemoShare", "没有可接收的应用，分享取消 type=" + intent.getType(), e);
            return false;
        }
    }

    /** 纯文本分享：text/plain ACTION_SEND + EXTRA_TEXT。 */
    public static boolean shareText(Context context, String text) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // No URI grant is needed because the text travels inside the intent itself.
        intent.putExtra("android.intent.extra.TEXT", text);
        return startChooser(context, intent);
    }
}
