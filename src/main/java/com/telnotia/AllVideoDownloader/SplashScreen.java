/*
 * Shows the splash layout and, 1.5 seconds after creation, runs a SplashRunnable on the main
 * thread that is given this activity. The storage permission flow is split across two methods.
 * requestStoragePermissions asks for read and write access under permissionRequestCode. The answer
 * arrives later in onRequestPermissionsResult, which opens vdActivity and closes the splash
 * whether or not access was granted. The static helpers take a SplashScreen argument and forward
 * to the matching instance method, so outside code can run the checks and the request on a given
 * activity.
 */
package com.telnotia.AllVideoDownloader;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.SplashRunnable;

import com.telnotia.videodownloader.R;

public class SplashScreen extends AppCompatActivity {

    /**
     * Tags the storage request, so onRequestPermissionsResult can tell its answer apart from
     * answers to any other request.
     */
    public int permissionRequestCode = 1230;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        fragments.noteStateNotSaved();
        // The upper 16 bits of the request code identify a pending fragment request
        int index = requestCode >> 16 & 0xffff;
        if (index != 0) {
            index--;
            String who = this.pendingFragmentActivityResults.get(index);
            this.pendingFragmentActivityResults.remove(index);
            if (who != null && fragments.findFragmentByWho(who) == null) {
                String str = "Activity result no fragment exists for who: " + who;
            }
        }

        // Answers to any other request code stop here, so only the request made by
        // requestStoragePermissions can move the user on to the home screen.
        if (requestCode != permissionRequestCode) {
            return;
        }
        // Only the first result is checked, which is READ_EXTERNAL_STORAGE, the first permission
        // requested. An empty array, as when the request is cancelled, takes the else branch, which
        // says so and opens the home screen all the same.
        if (grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Both branches end in openVdActivity, so the splash never waits on the user's choice.
            openVdActivity();
        } else {
            isReadStorageGranted();
            isWriteStorageGranted();
            Toast.makeText(this, "Storage access denied: downloads cannot be saved", Toast.LENGTH_SHORT).show();
            openVdActivity();
        }
    }

    public final boolean isReadStorageGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isWriteStorageGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calling finish after starting the home screen removes the splash from the back stack, so
     * Back from vdActivity does not return here.
     */
    public void openVdActivity() {
        Intent vd = new Intent(this, vdActivity.class);
        startActivity(vd);
        finish();
    }

    /**
     * Both permissions are asked for in one dialog flow. The call returns at once, and the result
     * is delivered asynchronously to onRequestPermissionsResult.
     */
    public final void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        // The runnable is posted to the main looper with a delay of 1500 ms, so it runs on the UI
        // thread 1.5 seconds after onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), 1500);

    }

    /**
     * Static forwarders: each takes the activity explicitly and calls the same-named instance
     * behaviour on it.
     */
    public static boolean checkReadStorage(SplashScreen splashScreen) {
        return splashScreen.isReadStorageGranted();
    }

    public static boolean checkWriteStorage(SplashScreen splashScreen) {
        return splashScreen.isWriteStorageGranted();
    }

    public static void requestStoragePermissionsFrom(SplashScreen splashScreen) {
        splashScreen.requestStoragePermissions();
    }
}
