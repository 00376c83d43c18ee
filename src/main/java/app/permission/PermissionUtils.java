package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Permission groups and helpers for checking and requesting runtime permissions.
 */
public final class PermissionUtils {

    /**
     * Static entry point. Its constructor ignores the null marker argument.
     */
    public static final Helper Helper = new Helper(null);

    // The same helper for Kotlin callers, where the name Helper means the nested class.
    public static final Helper companion = Helper;

    public static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final class Helper {

        public Helper(DefaultConstructorMarker marker) {}

        public final String[] getLocationPermissions() {
            return locationPermissions;
        }

        public final String[] getStoragePermissions() {
            return storagePermissions;
        }

        /**
         * Checks if the {@code grantResults} of a permission request are all granted.
         */
        public final boolean allGranted(int[] grantResults) {
            // An empty result array counts as all granted, because the loop never runs. The check
            // stops at the first result that is not granted.
            boolean allGranted = true;
            for (int result : grantResults) {
                allGranted = result == PackageManager.PERMISSION_GRANTED;
                if (!allGranted) {
                    break;
                }
            }
            return allGranted;
        }

        /**
         * Checks if all the permissions from the given {@code permissions} list are granted and returns true, if all of them are;
         * otherwise, when {@code requestPermission} is set, requests the missing ones with {@code requestCode} as the permission request code.
         */
        public final boolean checkAndRequestPermissions(
                FragmentActivity activity, String[] permissions, boolean requestPermission,
                int requestCode
        ) {

            // Below Android M the check is skipped and allGranted stays true, so nothing is
            // requested.
            boolean allGranted = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    allGranted = ContextCompat.checkSelfPermission(
                            activity,
                            permission
                    ) == PackageManager.PERMISSION_GRANTED;
                    if (!allGranted) {
                        break;
                    }
                }
            }
            if (!allGranted && requestPermission) {
                // A request code of -1 is rejected. A caller asking for a request must pass its
                // own code.
                if (requestCode == -1)
                    throw new RuntimeException("Send request code in third parameter");
                ArrayList<String> permissionList = new ArrayList<>();
                for (String permission : permissions) {
                    // Only permissions reported as denied are requested. The rest are already
                    // granted.
                    boolean isDenied = ContextCompat.checkSelfPermission(
                            activity,
                            permission
                    ) == PackageManager.PERMISSION_DENIED;
                    if (isDenied) {
                        permissionList.add(permission);
                    }
                }
                // This point is only reached from M upwards, since below M allGranted stays true.
                // The check still guards the API call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] arr = new String[permissionList.size()];
                    permissionList.toArray(arr);
                    activity.requestPermissions(arr, requestCode);
                }
            }
            // This returns the state before any request. The request's outcome arrives
            // asynchronously, not here.
            return allGranted;
        }
    }


}
