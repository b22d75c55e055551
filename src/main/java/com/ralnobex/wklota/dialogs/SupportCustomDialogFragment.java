/*
 * Shows an androidx DialogFragment whose content and callbacks come from a DialogFragmentManager
 * kept in its arguments bundle. A factory method stores the bundle, and on attach the manager is
 * read back from it if none was set directly. A stored layout id gives a custom-view dialog;
 * otherwise the manager builds an AlertDialog from the stored strings. Listeners set here are
 * passed to the manager and cleared on detach. Showing can wait until a given Lifecycle reaches
 * STARTED.
 */
package com.ralnobex.wklota.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class SupportCustomDialogFragment extends DialogFragment {
    private static final String TAG = "SupportDialogFragment";
    /**
     * Holds the settings and listeners. It is set directly, in onAttach or by the first listener
     * setter, so methods that use it unchecked rely on one of these having run.
     */
    private DialogFragmentManager dialogFragmentManager;

    public SupportCustomDialogFragment() {
    }

    @Override
    public void dismiss() {
        // Returns without action when there is no dialog, when it is not showing or when the
        // fragment is already being removed, so extra calls do nothing.
        if (getDialog() == null || !getDialog().isShowing() || isRemoving()) {
            return;
        }
        // An IllegalStateException from the base dismiss is logged at info level and does not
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
        // A manager that was set directly wins. Otherwise the parceled one is read from the
        // arguments, which must exist.
        if (dialogFragmentManager == null) {
            dialogFragmentManager = getArguments().getParcelable(DialogFragmentManager.DIALOG_MANAGER);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only layout bundles contain LAYOUT_KEY, so its presence selects the custom-view path.
        // The base dialog then gets just its cancel flags, and its content comes from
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
        // The manager inflates the stored layout and passes it to any view-created listener. Alert
        // dialogs use the default view.
        if (getArguments().containsKey(DialogFragmentManager.LAYOUT_KEY)) {
            return  dialogFragmentManager.onCreateView(inflater, container, getArguments().getInt(DialogFragmentManager.LAYOUT_KEY));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears every listener on the manager, so they must be set again after a reattach.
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
        // cancelable. It is set again on each resume and then consumes back presses.
        if (dialogFragmentManager.onBackPressesListenerHasBeenSet() && isCancelable()) {
            dialogFragmentManager.handleBackPressed(getDialog());
        }
    }

    public void setDialogFragmentManager(DialogFragmentManager dialogFragmentManager) {
        this.dialogFragmentManager = dialogFragmentManager;
    }

    public void setOnDialogBackPressedListener(DialogFragmentManager.OnResponseListener onResponseListener) {
        // Each listener setter loads the manager from the arguments when needed and does nothing
        // if none is stored. The arguments themselves must exist.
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
     * The layout id lands under LAYOUT_KEY, which later selects the custom-view path.
     */
    public static SupportCustomDialogFragment newInstance(int type, int layoutResourceId, boolean cancelable, boolean cancelableOnTouchOutside, DialogFragmentManager dialogFragmentManager) {
        SupportCustomDialogFragment dialogFragment = new SupportCustomDialogFragment();
        dialogFragment.setArguments(DialogFragmentManager.createArgumentsBundle(type, cancelableOnTouchOutside, layoutResourceId, cancelable, dialogFragmentManager));
        return dialogFragment;
    }

    /**
     * No layout id is stored, so onCreateDialog builds an AlertDialog from these strings.
     */
    public static SupportCustomDialogFragment newInstance(int type, String title, String message, String positive, String negative, int iconResourceId, boolean cancelable, boolean cancelableOnTouchOutside, DialogFragmentManager dialogFragmentManager) {
        SupportCustomDialogFragment dialogFragment = new SupportCustomDialogFragment();
        dialogFragment.setArguments(DialogFragmentManager.createArgumentsBundle(type, cancelableOnTouchOutside, title, message, positive, negative, iconResourceId, cancelable, dialogFragmentManager));
        return dialogFragment;
    }

    public void showDialog(FragmentManager fragmentManager, Lifecycle lifecycle) {
        // STARTED and RESUMED compare as 0 or above, so the dialog shows at once. From CREATED,
        // for example, it waits.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            showDialog(fragmentManager);
            return;
        }
        // Defer showing until the lifecycle reaches STARTED, then stop observing
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull LifecycleOwner owner) {
                // The observer removes itself first, so a later start after a stop does not show
                // the dialog a second time.
                lifecycle.removeObserver(this);
                showDialog(fragmentManager);
            }
        });
    }

    public void showDialog(FragmentManager fragmentManager) {
        FragmentManager supportFragmentManager = fragmentManager;
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // An earlier fragment with this fixed tag is removed in the same transaction that shows
        // this one, so a repeat call replaces it.
        Fragment prev = supportFragmentManager.findFragmentByTag("SupportCustomDialogFragment");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        show(fragmentTransaction, "SupportCustomDialogFragment");
    }
}
