package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblanex.app.R;

/** View binding of layout ble_connect (as the view-binding generator makes it). */
public final class BleConnectBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ProgressBar scanProgress;
    public final TextView deviceNameText;
    public final Button actionButton;
    public final Button rescanButton;

    private BleConnectBinding(LinearLayout rootView, ImageView closeButton, TextView titleText, TextView subtitleText,
                              ProgressBar scanProgress, TextView deviceNameText, Button actionButton, Button rescanButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scanProgress = scanProgress;
        this.deviceNameText = deviceNameText;
        this.actionButton = actionButton;
        this.rescanButton = rescanButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static BleConnectBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.ble_connect, null, false));
    }

    public static BleConnectBinding bind(View rootView) {
        int id = R.id.closeButton;
        ImageView closeButton = rootView.findViewById(id);
        if (closeButton != null) {
            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.subtitleText;
                TextView subtitleText = rootView.findViewById(id);
                if (subtitleText != null) {
                    id = R.id.scanProgress;
                    ProgressBar scanProgress = rootView.findViewById(id);
                    if (scanProgress != null) {
                        id = R.id.deviceNameText;
                        TextView deviceNameText = rootView.findViewById(id);
                        if (deviceNameText != null) {
                            id = R.id.actionButton;
                            Button actionButton = rootView.findViewById(id);
                            if (actionButton != null) {
                                id = R.id.rescanButton;
                                Button rescanButton = rootView.findViewById(id);
                                if (rescanButton != null) {
                                    return new BleConnectBinding((LinearLayout) rootView, closeButton, titleText, subtitleText,
                                            scanProgress, deviceNameText, actionButton, rescanButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
