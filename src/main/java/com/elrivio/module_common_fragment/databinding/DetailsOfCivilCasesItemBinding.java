/*
 * Binds R.layout.details_of_civil_cases_item, whose LinearLayout root holds an ImageView and two
 * TextViews. Both inflate overloads create the tree and hand it to bind. bind resolves
 * click_deatils, name_count and title_name in that order. It returns a binding that exposes them
 * as fields, or throws a NullPointerException that names the first id not found.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;

    public final class DetailsOfCivilCasesItemBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final ImageView clickDeatils;

        @NonNull
        public final TextView nameCount;

        @NonNull
        public final TextView titleName;

        /**
         * Private; bind is the only caller and calls it only when every lookup succeeded.
         */
        private DetailsOfCivilCasesItemBinding(@NonNull LinearLayout rootView,
                @NonNull ImageView clickDeatils, @NonNull TextView nameCount,
                @NonNull TextView titleName) {
            this.rootView = rootView;
            this.clickDeatils = clickDeatils;
            this.nameCount = nameCount;
            this.titleName = titleName;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static DetailsOfCivilCasesItemBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates without a parent, leaving the view detached.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static DetailsOfCivilCasesItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is always false; when attachToParent is true the addView below attaches
            // the view and requires a non-null parent.
            View root = inflater.inflate(R.layout.details_of_civil_cases_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static DetailsOfCivilCasesItemBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // This lookup comes first, so if the layout lacks both click_deatils and
                // name_count the message names click_deatils.
                id = R.id.click_deatils;
                ImageView clickDeatils = rootView.findViewById(id);
                if (clickDeatils == null) {
                    break missingId;
                }

                id = R.id.name_count;
                TextView nameCount = rootView.findViewById(id);
                if (nameCount == null) {
                    break missingId;
                }

                id = R.id.title_name;
                TextView titleName = rootView.findViewById(id);
                if (titleName == null) {
                    break missingId;
                }

                // The root is cast only here, after all three children were found; a
                // non-LinearLayout root throws ClassCastException at this point.
                return new DetailsOfCivilCasesItemBinding((LinearLayout) rootView, clickDeatils,
                        nameCount, titleName);
            }
            // Reached only through a break; the resource name of the failing id goes into the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
