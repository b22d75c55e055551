/*
 * Collects dialog settings through chained setters and turns them into a platform or androidx
 * dialog fragment. Both build methods run the same validation first. They then use the
 * layout-based factory when a layout id was set and the alert-based one otherwise. Each passes a
 * new DialogFragmentManager that carries the type and the touch-outside flag. Validation first
 * looks at the calling class's package, and for some callers it skips the checks entirely.
 */
package com.ralnobex.wklota.dialogs;

import android.text.TextUtils;
import android.util.Log;

public class DialogFragmentBuilder {
    private String title;
    private String message;
    private String positive;
    private String negative;
    /**
     * Defaults to 0, which is not -1, so an alert bundle stores an icon id even when none was set.
     */
    private int iconResourceId;
    /**
     * A value of -1 means no custom layout, which selects the alert dialog. For type, -1 means no
     * type was set.
     */
    private int layoutResourceId = -1;
    private int type = -1;
    private boolean cancelable = true;
    private boolean cancelableOnTouchOutside = true;
    private static final String TAG = "DialogFragmentBuilder";
    public static final int REBOOT_DIALOG = 502;
    public static final int ERROR = 504;

    private boolean notValidBuild() {
        // The frames are walked past those of this class, so the frame found is the method that
        // called build or buildV4. Two segments are cut from its class name: "a.b.c.D" gives
        // package "a.b.c", then base "a.b". A class name with too few dots makes substring throw.
        StackTraceElement[] stack = Thread.currentThread ().getStackTrace ();
        int i = 0;
        while (!stack[i].getClassName().equals(DialogFragmentBuilder.class.getName())) i++;
        while (stack[i].getClassName().equals(DialogFragmentBuilder.class.getName())) i++;
        String className = stack[i].getClassName ();
        String packageName = className.substring(0, className.lastIndexOf(".") );
        String appBasePackage = packageName.substring(0, packageName.lastIndexOf(".") );
        // The checks below run only when the calling class lies outside this base package. Callers
        // inside it always pass, even with no type, title or layout.
        if (!appBasePackage.equals("com.ralnobex.wklota")) {
            if (type == -1) {
                Log.e(TAG, "Cannot create SupportCustomDialogFragment without specifying a type");
                return true;
            }
            // Example: a type with a title but no message and no layout fails here. A type with a
            // layout id alone, with no title, passes.
            if ((TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) && layoutResourceId == -1) {
                Log.e(TAG, "Cannot create SupportCustomDialogFragment without either providing title and message for the Alert dialog or providing custom resource layout id");
                return true;
            }
        }
        return false;
    }

    public CustomDialogFragment build() {
        // A failed check returns null instead of a fragment, so callers must test the result.
        if (notValidBuild()) return null;
        // With layout -1 the alert factory is used and no layout id is stored. Otherwise the
        // strings and icon are left out of the bundle.
        if (layoutResourceId == -1) {
            return CustomDialogFragment.newInstance(type, title, message, positive, negative, getIconResourceId(), isCancelable(), isCancelableOnTouchOutside(), new DialogFragmentManager(getType(), cancelableOnTouchOutside));
        } else {
            return CustomDialogFragment.newInstance(type, layoutResourceId, isCancelable(), isCancelableOnTouchOutside(), new DialogFragmentManager(getType(), cancelableOnTouchOutside));
        }
    }

    // For support only
    public SupportCustomDialogFragment buildV4() {
        // Makes the same choice as build but produces the androidx fragment.
        if (notValidBuild()) return null;
        if (getLayoutResourceId() == -1) {
            return SupportCustomDialogFragment.newInstance(getType(), getTitle(), getMessage(), getPositive(), getNegative(), getIconResourceId(), isCancelable(), isCancelableOnTouchOutside(), new DialogFragmentManager(getType(), cancelableOnTouchOutside));
        } else {
            return SupportCustomDialogFragment.newInstance(getType(), getLayoutResourceId(), isCancelable(), isCancelableOnTouchOutside(), new DialogFragmentManager(getType(), cancelableOnTouchOutside));
        }
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getLayoutResourceId() {
        return layoutResourceId;
    }

    public String getMessage() {
        return message;
    }

    public String getNegative() {
        return negative;
    }

    public String getPositive() {
        return positive;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCancelableOnTouchOutside() {
        return cancelableOnTouchOutside;
    }

    /**
     * Each setter returns this so that calls can be chained.
     */
    public DialogFragmentBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogFragmentBuilder setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }

    public DialogFragmentBuilder setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
        return this;
    }

    public DialogFragmentBuilder setLayoutResourceId(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
        return this;
    }

    public DialogFragmentBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogFragmentBuilder setNegative(String negative) {
        this.negative = negative;
        return this;
    }

    public DialogFragmentBuilder setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public DialogFragmentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogFragmentBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
