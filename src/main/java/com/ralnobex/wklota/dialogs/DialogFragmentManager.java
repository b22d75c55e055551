/*
 * Holds a dialog's type, its touch-outside flag and up to five callbacks, and builds what a dialog
 * fragment needs from an argument bundle. The static createArgumentsBundle methods write that
 * bundle and include this object as a Parcelable. The fragments read it back and call
 * onCreateDialog or onCreateView, setCancellation, handleBackPressed and onDismiss at the matching
 * lifecycle points. Button and key handlers look up the current listener when they fire, so
 * listeners set after the dialog is built still run. Only the type and the flag are parceled.
 */
package com.ralnobex.wklota.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DialogFragmentManager implements Parcelable {

    private static final String CANCELABLE_KEY = "CANCELABLE_KEY";
    static final String CANCELABLE_ON_OUTSIDE_KEY = "CANCELABLE_OUTSIDE_KEY";
    public static final String DIALOG_MANAGER = "MANAGER_KEY";
    private static final String ICON_KEY = "ICON_KEY";
    static final String LAYOUT_KEY = "LAYOUT_KEY";
    private static final String MSG_KEY = "MSG_KEY";
    private static final String NEGATIVE_KEY = "NEGATIVE_KEY";
    private static final String POSITIVE_KEY = "POSITIVE_KEY";
    private static final String TITLE_KEY = "TITLE_KEY";
    static final String TYPE_KEY = "TYPE_KEY";
    /**
     * Fixed at construction, and the only state written to a parcel.
     */
    private final boolean cancelableOnTouchOutside;
    private final int dialogType;
    /**
     * Listener fields are not parceled, so an instance created from a parcel starts with all of
     * them null until they are set again.
     */
    private OnResponseListener onDialogBackPressedListener;
    private OnResponseListener onDismissListener;
    private OnResponseListener onNegativeClickListener;
    private OnResponseListener onPositiveClickListener;
    private OnViewCreatedListener onViewCreatedListener;

    public static final Creator<DialogFragmentManager> CREATOR = new Creator<DialogFragmentManager>() {
        public DialogFragmentManager createFromParcel(Parcel in) {
            return new DialogFragmentManager(in);
        }

        public DialogFragmentManager[] newArray(int size) {
            return new DialogFragmentManager[size];
        }
    };

    public DialogFragmentManager(int dialogType, boolean cancelableOnTouchOutside) {
        this.dialogType = dialogType;
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
    }

    /**
     * Reads in the order that writeToParcel writes: the type int, then the flag as one byte, where
     * nonzero means true.
     */
    public DialogFragmentManager(Parcel in) {
        dialogType = in.readInt();
        cancelableOnTouchOutside = in.readByte() != 0;
    }

    /**
     * These static getters take the instance so that anonymous handlers can read the field at
     * event time.
     */
    public static OnResponseListener getOnDialogBackPressedListener(DialogFragmentManager dialogFragmentManager) {
        return dialogFragmentManager.onDialogBackPressedListener;
    }

    public static OnResponseListener getOnNegativeClickListener(DialogFragmentManager dialogFragmentManager) {
        return dialogFragmentManager.onNegativeClickListener;
    }

    /**
     * Layout bundle: it always holds LAYOUT_KEY, which the fragments test to choose the
     * custom-view path, and it never holds the alert strings.
     */
    public static Bundle createArgumentsBundle(int type, boolean cancelableOnTouchOutside, int layoutResourceId, boolean cancelable, DialogFragmentManager dialogFragmentManager) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putBoolean(CANCELABLE_ON_OUTSIDE_KEY, cancelableOnTouchOutside);
        bundle.putInt(LAYOUT_KEY, layoutResourceId);
        bundle.putBoolean(CANCELABLE_KEY, cancelable);
        bundle.putParcelable(DIALOG_MANAGER, dialogFragmentManager);
        return bundle;
    }

    public static OnResponseListener getOnPositiveClickListener(DialogFragmentManager dialogFragmentManager) {
        return dialogFragmentManager.onPositiveClickListener;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void handleBackPressed(Dialog dialog) {
        // With no dialog there is nothing to attach the key handler to.
        if (dialog == null) return;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && DialogFragmentManager.getOnDialogBackPressedListener(DialogFragmentManager.this) != null) {
                    DialogFragmentManager.getOnDialogBackPressedListener(DialogFragmentManager.this).onActionPerformed();
                }
                // Every back key event is consumed, so back never cancels the dialog while this
                // handler is installed. The callback runs once per press, on key up. It is
                // looked up at event time, so setting a new listener later still takes effect.
                return true;
            }
        });
    }

    public boolean isCancelableOnTouchOutside() {
        return cancelableOnTouchOutside;
    }

    public boolean onBackPressesListenerHasBeenSet() {
        return onDialogBackPressedListener != null;
    }

    /**
     * Builds the alert from a bundle made by the string-based createArgumentsBundle. The activity
     * supplies both the builder context and the default positive label.
     */
    public AlertDialog onCreateDialog(Bundle arguments, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(arguments.getString(TITLE_KEY))
                .setMessage(arguments.getString(MSG_KEY))
                .setPositiveButton(arguments.containsKey(POSITIVE_KEY) ? arguments.getString(POSITIVE_KEY) : activity.getString(android.R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener is read at click time, so one set after the alert was
                        // created still runs.
                        if (DialogFragmentManager.getOnPositiveClickListener(DialogFragmentManager.this) != null) {
                            DialogFragmentManager.getOnPositiveClickListener(DialogFragmentManager.this).onActionPerformed();
                        }
                    }
                });
        // A negative label is stored only when it is non-empty, so an empty or null label leaves a
        // single button. The positive button always exists and falls back to the platform yes
        // string.
        if (arguments.containsKey(NEGATIVE_KEY)) {
            builder.setNegativeButton(arguments.getString(NEGATIVE_KEY), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (DialogFragmentManager.getOnNegativeClickListener(DialogFragmentManager.this) != null) {
                        DialogFragmentManager.getOnNegativeClickListener(DialogFragmentManager.this).onActionPerformed();
                    }
                }
            });
        }
        // The icon key is stored only for ids other than -1. When the key is missing, getInt
        // returns 0.
        if (arguments.getInt(ICON_KEY) != -1) {
            builder.setIcon(arguments.getInt(ICON_KEY));
        }
        builder.setCancelable(arguments.getBoolean(CANCELABLE_KEY));
        AlertDialog alertDialog = builder.create();
        // The touch-outside flag comes from this object, not from the copy of the same value in
        // the bundle.
        alertDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        return alertDialog;
    }

    /**
     * Used for the layout path. Any view-created listener gets the fresh view before it is
     * returned to the fragment.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, int layoutID) {
        // The container only supplies layout parameters; the layout is not attached to it, and
        // inflate returns the layout root.
        View view = inflater.inflate(layoutID, container, false);
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(view);
        }
        return view;
    }

    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onActionPerformed();
        }
    }

    /**
     * Called from the fragments' onDetach. The type and the flag stay, and only the callbacks are
     * cleared.
     */
    public void removeAllListeners() {
        onViewCreatedListener = null;
        onPositiveClickListener = null;
        onNegativeClickListener = null;
        onDismissListener = null;
        onDialogBackPressedListener = null;
    }

    /**
     * Applies both cancel flags to the dialog that the fragment base class built on the layout
     * path.
     */
    public void setCancellation(Dialog dialog, Bundle arguments) {
        dialog.setCancelable(arguments.getBoolean(CANCELABLE_KEY));
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }

    public void setOnDialogBackPressedListener(OnResponseListener onResponseListener) {
        onDialogBackPressedListener = onResponseListener;
    }

    public void setOnDismissListener(OnResponseListener onResponseListener) {
        onDismissListener = onResponseListener;
    }

    public void setOnNegativeClickListener(OnResponseListener onResponseListener) {
        onNegativeClickListener = onResponseListener;
    }

    public void setOnPositiveClickListener(OnResponseListener onResponseListener) {
        onPositiveClickListener = onResponseListener;
    }

    public void setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    /**
     * Alert bundle: it never holds LAYOUT_KEY. Example: positive "OK", negative "" and icon -1
     * store POSITIVE_KEY but neither NEGATIVE_KEY nor ICON_KEY, so the alert shows a single OK
     * button.
     */
    public static Bundle createArgumentsBundle(int type, boolean cancelableOnTouchOutside, String title, String message, String positive, String negative, int iconResourceId, boolean cancelable, DialogFragmentManager dialogFragmentManager) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        bundle.putBoolean(CANCELABLE_ON_OUTSIDE_KEY, cancelableOnTouchOutside);
        bundle.putString(TITLE_KEY, title);
        bundle.putString(MSG_KEY, message);
        bundle.putParcelable(DIALOG_MANAGER, dialogFragmentManager);
        if (!TextUtils.isEmpty(positive)) {
            bundle.putString(POSITIVE_KEY, positive);
        }
        if (!TextUtils.isEmpty(negative)) {
            bundle.putString(NEGATIVE_KEY, negative);
        }
        if (iconResourceId != -1) {
            bundle.putInt(ICON_KEY, iconResourceId);
        }
        bundle.putBoolean(CANCELABLE_KEY, cancelable);
        return bundle;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. Changing one side alone shifts every
     * later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dialogType);
        dest.writeByte((byte) (cancelableOnTouchOutside ? 1 : 0));
    }

    public interface OnResponseListener {
        void onActionPerformed();
    }

    public interface OnViewCreatedListener {
        void onViewCreated(View view);
    }
}
