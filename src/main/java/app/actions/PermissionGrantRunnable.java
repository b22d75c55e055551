/*
 * Runnable that answers a WebView PermissionRequest according to the Android runtime permissions
 * it maps to. It denies or grants the request at once unless a needed permission is missing. In
 * that case it stores the request in the activity's pendingPermission, starts permissionLauncher
 * for the missing permissions, and leaves the request unanswered. Exceptions thrown by grant or
 * deny are caught and wrapped into a failure value that is discarded.
 */
package app.actions;

import android.content.pm.PackageManager;
import android.webkit.PermissionRequest;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

/**
 * 处理网页的权限请求：
 * ① 页面已结束 → deny；② 无需系统权限 → 直接 grant resources；
 * ③ 所需系统权限都已授予 → grant；否则拒绝上一个挂起的请求，缓存本次 request 并申请未授予的权限。
 */
public final class PermissionGrantRunnable implements Runnable {

    public final AiAssistantActivity activity;
    public final List requestedPermissions;
    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantRunnable(
            AiAssistantActivity activity,
            List requestedPermissions,
            PermissionRequest request,
            String[] resources) {
        this.activity = activity;
        this.requestedPermissions = requestedPermissions;
        this.request = request;
        this.resources = resources;
    }

    @Override
    public void run() {
        // A finishing or destroyed activity cannot show a system permission dialog, so the web
        // request is refused immediately.
        if (activity.isFinishing() || activity.isDestroyed()) {
            try {
                request.deny();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            return;
        }
        // An empty list means the web resources need no runtime permission, so the resources are
        // granted as they are.
        if (requestedPermissions.isEmpty()) {
            try {
                request.grant(resources);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            return;
        }
        // Only the permissions not yet granted are collected. For example, with camera granted and
        // microphone not, need holds just the microphone permission, and only that one is
        // requested.
        List<String> need = new ArrayList<>();
        for (Object permission : requestedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, (String) permission) != PackageManager.PERMISSION_GRANTED) {
                need.add((String) permission);
            }
        }
        if (need.isEmpty()) {
            try {
                request.grant(resources);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            return;
        }
        // One web request can wait at a time: an older pending request is denied before this one
        // replaces it, so it is not left unanswered.
        PermissionRequest prev = activity.pendingPermission;
        if (prev != null) {
            try {
                prev.deny();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        activity.pendingPermission = request;
        activity.permissionLauncher.launch(need.toArray(new String[0]));
    }
}
