/*
 * Shows a platform DialogFragment whose content and callbacks come from a DialogFragmentManager
 * kept in its arguments bundle. A factory method stores the bundle, and on attach the manager is
 * read back from it if none was set directly. When the bundle holds a layout id, the stock dialog
 * gets that layout as its view. Otherwise the manager builds an AlertDialog from the stored
 * strings. Listeners set on the fragment are passed to the manager, which runs them on clicks,
 * dismissal and back presses, and all of them are cleared on detach.
 */
package com.ralnobex.wklota.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class CustomDialogFragment extends DialogFragment {
    private static final String TAG = "SupportDialogFragment";
    /**
     * Holds the settings and listeners. It is filled by setDialogFragmentManager, by onAttach or
     * by the first listener setter, so methods that use it unchecked need one of these to have run
     * first.
     */
    private DialogFragmentManager dialogFragmentManager;

    public CustomDialogFragment() {}

    @Override
    public void dismiss() {
        // Returns without action when there is no dialog, when it is already hidden or when the
        // fragment is already being removed, so repeated calls do nothing.
        if (getDialog() == null || !getDialog().isShowing() || isRemoving()) {
            return;
        }
        // An IllegalStateException raised while dismissing is logged at info level and does not
        // reach the caller.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            Log.i(TAG, e.getMessage());
        }
    }

    public DialogFragmentManager getDialogFragmentManager() {
        return dialogFragmentManager;
    }

    public int getType() {
        return dialogFragmentManager.getDialogType();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A manager that was set directly is kept. Otherwise the parceled one is read from the
        // arguments, which must exist.
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the layout-based bundle holds LAYOUT_KEY, so its presence selects the custom-view
        // path. The stock dialog then gets only its cancel flags, and its content comes from
        // onCreateView.
        if (getArguments().containsKey(DialogFragmentManager.LAYOUT_KEY)) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialogFragmentManager.setCancellation(dialog, getArguments());
            return dialog;
        } else {
            return dialogFragmentManager.onCreateDialog(getArguments(), getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments().containsKey(DialogFragmentManager.LAYOUT_KEY)) {
            // The manager inflates the stored layout and hands the new view to any view-created
            // listener. Alert dialogs fall through to the default view.
            return dialogFragmentManager.onCreateView(inflater, container, getArguments().getInt(DialogFragmentManager.LAYOUT_KEY));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Listeners are dropped when the fragment leaves its host, so callers must set them again
        // after a reattach.
        dialogFragmentManager.removeAllListeners();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dialogFragmentManager.onDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The back key handler is installed only when a back listener exists and the fragment is
        // cancelable. It then consumes back presses, and each resume sets it again on the current
        // dialog.
        if (dialogFragmentManager.onBackPressesListenerHasBeenSet() && isCancelable()) {
            dialogFragmentManager.handleBackPressed(getDialog());
        }
    }

    public void setDialogFragmentManager(DialogFragmentManager dialogFragmentManager) {
        this.dialogFragmentManager = dialogFragmentManager;
    }

    public void setOnDialogBackPressedListener(DialogFragmentManager.OnResponseListener onResponseListener) {
        // Each listener setter fetches the manager from the arguments if needed and does nothing
        // when there is none. getArguments must not return null here.
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
            if (dialogFragmentManager == null) return;
        }
        dialogFragmentManager.setOnDialogBackPressedListener(onResponseListener);
    }

    public void setOnDismissListener(DialogFragmentManager.OnResponseListener onResponseListener) {
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
            if (dialogFragmentManager == null) return;
        }
        dialogFragmentManager.setOnDismissListener(onResponseListener);
    }

    public void setOnNegativeClickListener(DialogFragmentManager.OnResponseListener onResponseListener) {
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
            if (dialogFragmentManager == null) return;
        }
        dialogFragmentManager.setOnNegativeClickListener(onResponseListener);
    }

    public void setOnPositiveClickListener(DialogFragmentManager.OnResponseListener onResponseListener) {
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
            if (dialogFragmentManager == null) return;
        }
        dialogFragmentManager.setOnPositiveClickListener(onResponseListener);
    }

    public void setOnViewCreatedListener(DialogFragmentManager.OnViewCreatedListener onViewCreatedListener) {
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
            if (dialogFragmentManager == null) return;
        }
        dialogFragmentManager.setOnViewCreatedListener(onViewCreatedListener);
    }

    /**
     * Layout variant: the stored layout id later sends the fragment down the custom-view path.
     */
    public static CustomDialogFragment newInstance(int type, int layoutResourceId, boolean cancelable, boolean cancelableOnTouchOutside, DialogFragmentManager dialogFragmentManager) {
        CustomDialogFragment dialogFragment = new CustomDialogFragment();
        dialogFragment.setArguments(DialogFragmentManager.createArgumentsBundle(type, cancelableOnTouchOutside, layoutResourceId, cancelable, dialogFragmentManager));
        return dialogFragment;
    }

    /**
     * Alert variant: no layout id is stored, so onCreateDialog builds an AlertDialog from these
     * strings.
     */
    public static CustomDialogFragment newInstance(int type, String title, String message, String positive, String negative, int iconResourceId, boolean cancelable, boolean cancelableOnTouchOutside, DialogFragmentManager dialogFragmentManager) {
        CustomDialogFragment dialogFragment = new CustomDialogFragment();
        dialogFragment.setArguments(DialogFragmentManager.createArgumentsBundle(type, cancelableOnTouchOutside, title, message, positive, negative, iconResourceId, cancelable, dialogFragmentManager));
        return dialogFragment;
    }

    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // An earlier fragment under the same fixed tag is removed in the same transaction that
        // shows this one, so showing again replaces it.
        Fragment prev = fragmentManager.findFragmentByTag("CustomDialogFragment");
        if (prev != null) {
            ft.remove(prev);
        }
        show(ft, "CustomDialogFragment");
    }
}
