/*
 * Base for scan screens that first offer permission and activity results to the subclass's
 * scanner, and store that scanner's state whenever the activity saves its own.
 */
package com.ralnobex.wklota.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralnobex.wklota.scan.SuotaScanner;

public abstract class BaseScanActivity extends h.d_2 {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A true return means the scanner consumed the result, so super is skipped; false falls
        // through to super.
        if (getSuotaScanner().onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        if (getSuotaScanner().onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the scanner adds its state to the bundle the framework has already
        // filled.
        getSuotaScanner().saveState(outState);
    }

    public abstract SuotaScanner getSuotaScanner();

}
