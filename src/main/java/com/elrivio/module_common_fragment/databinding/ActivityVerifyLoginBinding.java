/*
 * Wraps the LinearLayout root of R.layout.activity_verify_login for ViewBinding users, with no
 * child view fields. Both inflate overloads route through bind, which rejects null and casts.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class ActivityVerifyLoginBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;


        /**
         * Private; bind is the only place that creates instances.
         */
        private ActivityVerifyLoginBinding(@NonNull LinearLayout rootView) {
            this.rootView = rootView;

        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent and without attaching.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false; the addView below does the attaching and needs a
            // non-null parent.
            View root = inflater.inflate(R.layout.activity_verify_login, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityVerifyLoginBinding bind(@NonNull View rootView) {
            // Casting null would succeed and leave getRoot returning null, so null is rejected
            // here with the parameter name as the message.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            return new ActivityVerifyLoginBinding((LinearLayout) rootView);
        }
    }
