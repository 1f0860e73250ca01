// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks the system for runtime
// permissions through a headless fragment and emits one Permission per name once answered.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissionsStandIn";
    private final FragmentActivity mActivity;
    private final FragmentManager mManager;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        mActivity = fragment.requireActivity();
        mManager = fragment.getChildFragmentManager();
    }

    public Observable<Permission> requestEach(final String... permissions) {
        List<Permission> answered = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, name) == PackageManager.PERMISSION_GRANTED) {
                answered.add(new Permission(name, true, false));
            } else {
                asked.add(name);
            }
        }
        if (asked.isEmpty()) {
            return Observable.fromIterable(answered);
        }
        // The system request is sent here, as soon as requestEach is called, unlike RxPermissions,
        // which asks only once the returned Observable is subscribed to.
        RequestFragment fragment = new RequestFragment();
        mManager.beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(asked.toArray(new String[0]), 42);
        return Observable.fromIterable(answered).concatWith(fragment.mAnswers);
    }

    public static class RequestFragment extends Fragment {
        final PublishSubject<Permission> mAnswers = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                mAnswers.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            mAnswers.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
