/*
 * Binds R.layout.activity_jurisdiction: a LinearLayout root with two Buttons and a TextView.
 * inflate creates the view tree and delegates to bind. bind resolves exit, go and read_file in
 * that order, so a layout lacking more than one of them reports only the first. Callers get the
 * children as public final fields and the root through getRoot.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class ActivityJurisdictionBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final Button exit;

        @NonNull
        public final Button go;

        @NonNull
        public final TextView readFile;


        /**
         * Only bind constructs this, so every field is non-null as annotated.
         */
        private ActivityJurisdictionBinding(@NonNull LinearLayout rootView, @NonNull Button exit, @NonNull Button go, @NonNull TextView readFile) {
            this.rootView = rootView;
            this.exit = exit;
            this.go = go;
            this.readFile = readFile;

        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates detached, with no parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityJurisdictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false. When attachToParent is true the view is added below with
            // addView, and parent must then be non-null.
            View root = inflater.inflate(R.layout.activity_jurisdiction, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityJurisdictionBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // Each step stores the id before its lookup so the code after the block can name
                // it. For example, if exit is found but go is missing, id is R.id.go when the
                // break fires.
                id = R.id.exit;
                Button exit = rootView.findViewById(id);
                if (exit == null) {
                    break missingId;
                }

                id = R.id.go;
                Button go = rootView.findViewById(id);
                if (go == null) {
                    break missingId;
                }

                id = R.id.read_file;
                TextView readFile = rootView.findViewById(id);
                if (readFile == null) {
                    break missingId;
                }

                // The cast happens only after all three children are found; a root that is not a
                // LinearLayout then throws ClassCastException.
                return new ActivityJurisdictionBinding((LinearLayout) rootView, exit, go, readFile);
            }
            // Resolves the id to its resource name for the error message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
