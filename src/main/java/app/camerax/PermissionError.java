/*
 * Carries a failed permission request back to the caller: a short code such as "permissionDenied"
 * and a readable description.
 */
package app.camerax;

import androidx.annotation.NonNull;

/** Why a permission request failed. */
public final class PermissionError {
    @NonNull public final String code;
    @NonNull public final String description;

    public PermissionError(@NonNull String code, @NonNull String description) {
        this.code = code;
        this.description = description;
    }
}
