/*
 * Binds the views of R.layout.activity_customer: a FrameLayout root holding a PageNavigationView
 * and a NoTouchViewPager. Callers either inflate the layout, which routes through bind, or pass an
 * existing root to bind directly. bind looks up each child by id in a fixed order. It builds the
 * binding only when all of them are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.utils.NoTouchViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

    public final class ActivityCustomerBinding implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;

        /**
         * Holds the same object as rootView, because bind casts the root itself into this field
         * rather than looking up a child.
         */
        @NonNull
        public final FrameLayout activityMaterialDesign;

        @NonNull
        public final PageNavigationView tab;

        @NonNull
        public final NoTouchViewPager viewPagerMain;

        /**
         * Private; instances come only from bind, once every required view has been found.
         */
        private ActivityCustomerBinding(@NonNull FrameLayout rootView,
                @NonNull FrameLayout activityMaterialDesign, @NonNull PageNavigationView tab,
                @NonNull NoTouchViewPager viewPagerMain) {
            this.rootView = rootView;
            this.activityMaterialDesign = activityMaterialDesign;
            this.tab = tab;
            this.viewPagerMain = viewPagerMain;
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
                @Nullable ViewGroup parent, boolean attachToParent) {
            // The parent only supplies layout params. Attaching is done by the explicit addView
            // below, which needs a non-null parent when attachToParent is true.
            View root = inflater.inflate(R.layout.activity_customer, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ActivityCustomerBinding bind(@NonNull View rootView) {
            // The root itself fills activityMaterialDesign, so no lookup is made for it. A root
            // that is not a FrameLayout fails here with ClassCastException, before any child is
            // checked.
            FrameLayout activityMaterialDesign = (FrameLayout) rootView;

            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // id is reassigned before each lookup so that after a break it holds the id that
                // was not found. With both views absent, the error names tab, the first one
                // checked.
                id = R.id.tab;
                PageNavigationView tab = rootView.findViewById(id);
                if (tab == null) {
                    break missingId;
                }

                id = R.id.viewPagerMain;
                NoTouchViewPager viewPagerMain = rootView.findViewById(id);
                if (viewPagerMain == null) {
                    break missingId;
                }

                // Reached only when every lookup succeeded.
                return new ActivityCustomerBinding((FrameLayout) rootView, activityMaterialDesign,
                        tab, viewPagerMain);
            }
            // Turns the numeric id into its resource name so the message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
