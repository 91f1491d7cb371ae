/*
 * Turns a fixed permission set and an explaining message resource into the platform's permission
 * request intent.
 */
package app.lookup;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * A request for permissions, with the message that explains it.
 */
public class PermissionRequest {
    private final String[] permissions;
    /**
     * Set it before build(); if it is left unset, 0 is sent as message_id.
     */
    public int messageResId;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public Intent build() {
        return new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra("message_id", messageResId);
    }
}
