/*
 * Binds R.layout.activity_file, whose RelativeLayout root contains an ImageView and a WebView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind finds the two children
 * by id in order. It either returns a binding holding them or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class ActivityFileBinding implements ViewBinding {
        @NonNull
        private final RelativeLayout rootView;

        @NonNull
        public final ImageView backGround;

        @NonNull
        public final WebView yinsiWebview;


        /**
         * Private; bind is the only caller, and it calls only after both lookups have succeeded.
         */
        private ActivityFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backGround, @NonNull WebView yinsiWebview) {
            this.rootView = rootView;
            this.backGround = backGround;
            this.yinsiWebview = yinsiWebview;

        }

        @Override
        @NonNull
        public RelativeLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
            // Convenience overload: with no parent, nothing is attached and the root gets no
            // parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent is passed only to derive layout params. Attaching happens separately
            // below and needs a non-null parent.
            View root = inflater.inflate(R.layout.activity_file, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityFileBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // Checked first, so if both views are absent the message names back_ground.
                id = R.id.back_ground;
                ImageView backGround = rootView.findViewById(id);
                if (backGround == null) {
                    break missingId;
                }

                id = R.id.yinsi_webview;
                WebView yinsiWebview = rootView.findViewById(id);
                if (yinsiWebview == null) {
                    break missingId;
                }

                // The root is cast last, so a missing child is reported before a root of the wrong
                // type would raise ClassCastException.
                return new ActivityFileBinding((RelativeLayout) rootView, backGround, yinsiWebview);
            }
            // Reached only through a break, when id holds the lookup that returned null.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
