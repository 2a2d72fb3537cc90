/*
 * Turns a tap into a request for read access to external storage, with request code 1, and the
 * overridden callbacks handle the outcome. A grant opens StoriesActivity, either kind of denial
 * shows a toast, and OK in the rationale dialog asks again.
 */
package app.video.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.video.PermissionRequester;

import com.telnotia.AllVideoDownloader.StoriesActivity;
import com.telnotia.AllVideoDownloader.vdActivity;

/**
 * Asks for storage read access, then opens the WhatsApp statuses.
 */
public class WhatsappClickListener extends PermissionRequester implements View.OnClickListener {
    public WhatsappClickListener(vdActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1);
    }

    @Override
    public void onAllPermissionsGranted() {
        activity.startActivity(new Intent(activity, StoriesActivity.class));
    }

    @Override
    public void onPermissionDenied() {
        Toast.makeText(activity, "Storage access denied: statuses cannot be shown", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionPermanentlyDenied() {
        // A permanent denial is handled the same way as a plain one.
        onPermissionDenied();
    }

    @Override
    public void showRationale() {
        // The dialog's OK calls requestPermissions to ask again; dismissing the dialog asks
        // nothing.
        new AlertDialog.Builder(activity).setMessage("Storage access is needed to show WhatsApp statuses.")
                .setPositiveButton("OK", (dialog, which) -> requestPermissions()).show();
    }
}
