/*
 * Wraps the root ConstraintLayout inflated from R.layout.activity_common_fragment so callers can
 * reach it through the ViewBinding interface. Both inflate overloads end in bind, which only
 * null-checks and casts, because the binding keeps no child view references.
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

    public final class ActivityCommonFragmentBinding implements ViewBinding {
        @NonNull
        private final ConstraintLayout rootView;


        /**
         * Private, so instances are only made through bind, after its checks.
         */
        private ActivityCommonFragmentBinding(@NonNull ConstraintLayout rootView) {
            this.rootView = rootView;

        }

        @Override
        @NonNull
        public ConstraintLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent, so the root is not attached and gets no layout params
            // from a container.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false here, and attaching is done by the addView below, so
            // parent must be non-null whenever attachToParent is true.
            View root = inflater.inflate(R.layout.activity_common_fragment, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityCommonFragmentBinding bind(@NonNull View rootView) {
            // Fails fast with the parameter name as the message. A non-null root that is not a
            // ConstraintLayout instead fails with ClassCastException at the cast below.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ActivityCommonFragmentBinding((ConstraintLayout) rootView);
        }
    }
