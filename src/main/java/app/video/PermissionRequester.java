/*
 * Base class that asks an activity for a single runtime permission and routes the outcome to one
 * of four abstract hooks. The constructor registers the instance as the activity's permission
 * delegate, and the activity is expected to forward onRequestPermissionsResult here.
 * requestPermission stores the permission and code, then reports it as already granted, shows a
 * rationale, or asks the system. requestPermissions replays the stored request, for example after
 * a rationale.
 */
package app.video;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telnotia.AllVideoDownloader.vdActivity;

public abstract class PermissionRequester implements ActivityCompat.OnRequestPermissionsResultCallback {
    public Activity activity;
    public int requestCode;
    public String[] permissions;
    public boolean allGranted;

    public PermissionRequester(final Activity activity) {
        this.activity = activity;
        ((vdActivity) activity).setPermissionDelegate(this);
    }

    public abstract void onPermissionDenied();

    public abstract void onAllPermissionsGranted();

    public abstract void onPermissionPermanentlyDenied();

    public abstract void showRationale();

    /**
     * The loop only ever sees the one given permission and stops at the first one that is missing.
     */
    public void requestPermission(final String permission, final int requestCode) {
        permissions = new String[]{permission};
        this.requestCode = requestCode;
        final String[] permissions = this.permissions;
        for (int length = permissions.length, i = 0; i < length; ++i) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // The rationale branch does not ask the system, so the subclass must call
                // requestPermissions afterwards.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    this.showRationale();
                }
                else {
                    this.requestPermissions();
                }
                this.allGranted = false;
                break;
            }
            this.allGranted = true;
        }
        if (this.allGranted) {
            this.onAllPermissionsGranted();
        }
    }

    public void requestPermissions() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(final int code, final String[] requested, int[] results) {
        // A denial is classed by asking for the rationale after the result. True means the user
        // can still be asked again, and false is treated as permanently denied. Only the first
        // denied entry is reported.
        for (int i = 0; i < requested.length; ++i) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, requested[i])) {
                    allGranted = false;
                    onPermissionDenied();
                }
                else {
                    allGranted = false;
                    onPermissionPermanentlyDenied();
                }
                break;
            }
            allGranted = true;
        }
        // With an empty requested array the loop does not run and allGranted keeps its earlier
        // value.
        if (allGranted) {
            onAllPermissionsGranted();
        }
    }
}
