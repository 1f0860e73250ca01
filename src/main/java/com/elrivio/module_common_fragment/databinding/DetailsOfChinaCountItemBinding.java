/*
 * Binds R.layout.details_of_china_count_item, a LinearLayout root containing two TextViews and an
 * ImageView. inflate builds the view tree, optionally adds it to a parent and passes the root to
 * bind. bind finds city_name_count, city_title_name and click_deatils in that order and returns a
 * binding only if all three exist. Otherwise it throws a NullPointerException that names the first
 * id not found.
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

    public final class DetailsOfChinaCountItemBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        @NonNull
        public final TextView cityNameCount;

        @NonNull
        public final TextView cityTitleName;

        @NonNull
        public final ImageView clickDeatils;

        /**
         * Private, so every instance comes from bind with all children present.
         */
        private DetailsOfChinaCountItemBinding(@NonNull LinearLayout rootView,
                @NonNull TextView cityNameCount, @NonNull TextView cityTitleName,
                @NonNull ImageView clickDeatils) {
            this.rootView = rootView;
            this.cityNameCount = cityNameCount;
            this.cityTitleName = cityTitleName;
            this.clickDeatils = clickDeatils;
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static DetailsOfChinaCountItemBinding inflate(@NonNull LayoutInflater inflater) {
            // Convenience overload: no parent and no attaching.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static DetailsOfChinaCountItemBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is passed as false even when attaching. The parent is used for layout
            // params, and the view is added below, which needs a non-null parent.
            View root = inflater.inflate(R.layout.details_of_china_count_item, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static DetailsOfChinaCountItemBinding bind(@NonNull View rootView) {
            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // id is updated before each lookup so that after a break it names the missing
                // view. For example, if only click_deatils is absent, the first two lookups
                // succeed and id ends as R.id.click_deatils.
                id = R.id.city_name_count;
                TextView cityNameCount = rootView.findViewById(id);
                if (cityNameCount == null) {
                    break missingId;
                }

                id = R.id.city_title_name;
                TextView cityTitleName = rootView.findViewById(id);
                if (cityTitleName == null) {
                    break missingId;
                }

                id = R.id.click_deatils;
                ImageView clickDeatils = rootView.findViewById(id);
                if (clickDeatils == null) {
                    break missingId;
                }

                // The root is cast to LinearLayout only here, after all three children are found.
                return new DetailsOfChinaCountItemBinding((LinearLayout) rootView, cityNameCount,
                        cityTitleName, clickDeatils);
            }
            // getResourceName turns the integer id into a readable resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
