/*
 * Binds R.layout.fragment_add_memorandum, a LinearLayout root with two QMUIAlphaButton views,
 * cancel and sure. inflate creates the view tree and delegates to bind. bind finds both buttons by
 * id and returns a binding holding them, or throws a NullPointerException naming the first one
 * missing.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_common_fragment.R;

    public final class FragmentAddMemorandumBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final QMUIAlphaButton cancel;

        @NonNull
        public final QMUIAlphaButton sure;


        /**
         * Private, so instances exist only after bind has found both buttons.
         */
        private FragmentAddMemorandumBinding(@NonNull LinearLayout rootView, @NonNull QMUIAlphaButton cancel, @NonNull QMUIAlphaButton sure) {
            this.rootView = rootView;
            this.cancel = cancel;
            this.sure = sure;

        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static FragmentAddMemorandumBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates detached, with no parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static FragmentAddMemorandumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent only provides layout params. The addView below attaches the view and
            // needs parent to be non-null when attachToParent is true.
            View root = inflater.inflate(R.layout.fragment_add_memorandum, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static FragmentAddMemorandumBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // cancel is checked before sure, so a layout missing both reports cancel.
                id = R.id.cancel;
                QMUIAlphaButton cancel = rootView.findViewById(id);
                if (cancel == null) {
                    break missingId;
                }

                id = R.id.sure;
                QMUIAlphaButton sure = rootView.findViewById(id);
                if (sure == null) {
                    break missingId;
                }

                // The root is cast only after both buttons are found; a root that is not a
                // LinearLayout then throws ClassCastException.
                return new FragmentAddMemorandumBinding((LinearLayout) rootView, cancel, sure);
            }
            // Turns the integer id left by the break into its resource name for the error.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
