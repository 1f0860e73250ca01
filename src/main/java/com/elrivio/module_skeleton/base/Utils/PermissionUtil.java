/*
 * Requests the given permissions through RxPermissions, sorts each denied one into one of two
 * lists, and reports once, on completion or on error, through RequestPermission.
 */
package com.elrivio.module_skeleton.base.Utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the caller whether all were granted, some refused, or
 * some refused for good.
 */
public class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions, String... permissions) {
        final List<String> refused = new ArrayList<>();
        final List<String> refusedForGood = new ArrayList<>();
        // On error the failure callback gets only the refusals sorted before the error, which may
        // be an empty list.
        rxPermissions.requestEach(permissions).subscribe(permission -> {
            // A denial that still has a rationale to show can be asked again; one without it means
            // the user chose not to be asked again.
            if (!permission.granted) {
                (permission.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(permission.name);
            }
        }, throwable -> requestPermission.onRequestPermissionFailure(refused), () -> {
            // Retryable refusals win: with CAMERA refused once and STORAGE refused for good, only
            // onRequestPermissionFailure([CAMERA]) is called.
            if (!refused.isEmpty()) {
                requestPermission.onRequestPermissionFailure(refused);
            } else if (!refusedForGood.isEmpty()) {
                requestPermission.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
            } else {
                requestPermission.onRequestPermissionSuccess();
            }
        });
    }
}
