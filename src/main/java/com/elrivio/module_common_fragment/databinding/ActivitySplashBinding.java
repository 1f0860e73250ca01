/*
 * Binds R.layout.activity_splash, a LinearLayout root with one ImageView, iv_splash. inflate
 * creates the tree and passes it to bind. bind looks up the image by id and either returns a
 * binding exposing it or throws a NullPointerException carrying the id's resource name.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class ActivitySplashBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final ImageView ivSplash;


        /**
         * Private; only bind creates instances, once ivSplash has been found.
         */
        private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSplash) {
            this.rootView = rootView;
            this.ivSplash = ivSplash;

        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
            // Delegates with no parent, so nothing is attached.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false regardless. Attaching happens through addView below and needs
            // a non-null parent.
            View root = inflater.inflate(R.layout.activity_splash, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivitySplashBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // id is set before the lookup so the code after the block can report it; here it
                // can only be R.id.iv_splash.
                id = R.id.iv_splash;
                ImageView ivSplash = rootView.findViewById(id);
                if (ivSplash == null) {
                    break missingId;
                }

                // The root is cast only after the child is found, so a missing image is reported
                // before a wrong root type would be.
                return new ActivitySplashBinding((LinearLayout) rootView, ivSplash);
            }
            // Reached only when the image lookup returned null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
