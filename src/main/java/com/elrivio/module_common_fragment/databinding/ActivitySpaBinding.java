/*
 * Wraps the ConstraintLayout root of R.layout.activity_spa behind the ViewBinding interface.
 * Inflating and binding both end in bind, which only null-checks and casts, because the binding
 * keeps no child views.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class ActivitySpaBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;


        /**
         * Private, so bind is the only way to get an instance.
         */
        private ActivitySpaBinding(@NonNull ConstraintLayout rootView) {
            this.rootView = rootView;

        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivitySpaBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent, so the view is inflated detached and without parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivitySpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // Passes attachToRoot false and attaches by hand; attachToParent true with a null
            // parent makes addView throw.
            View root = inflater.inflate(R.layout.activity_spa, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivitySpaBinding bind(@NonNull View rootView) {
            // Without this check a null root would pass the cast silently, since casting null
            // succeeds, and getRoot would return null.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ActivitySpaBinding((ConstraintLayout) rootView);
        }
    }
