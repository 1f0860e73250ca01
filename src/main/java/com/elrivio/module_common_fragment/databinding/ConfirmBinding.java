/*
 * Binds R.layout.confirm: a LinearLayout root with two QMUIAlphaButton views, policy_cancel and
 * policy_sure, and a TextView, privacy_policy. inflate creates the tree and delegates to bind.
 * bind takes the root itself as complaintsiner, then finds the three children by id in order. It
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.elrivio.module_common_fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.elrivio.module_common_fragment.R;

    public final class ConfirmBinding implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;

        /**
         * Holds the same object as rootView; it is filled from the root, not from a lookup.
         */
        @NonNull
        public final LinearLayout complaintsiner;

        @NonNull
        public final QMUIAlphaButton policyCancel;

        @NonNull
        public final QMUIAlphaButton policySure;

        @NonNull
        public final TextView privacyPolicy;


        /**
         * Private; bind is the only caller and passes the root twice, once as rootView and once as
         * complaintsiner.
         */
        private ConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout complaintsiner, @NonNull QMUIAlphaButton policyCancel, @NonNull QMUIAlphaButton policySure, @NonNull TextView privacyPolicy) {
            this.rootView = rootView;
            this.complaintsiner = complaintsiner;
            this.policyCancel = policyCancel;
            this.policySure = policySure;
            this.privacyPolicy = privacyPolicy;

        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
            // Inflates detached, with no parent layout params.
            return inflate(inflater, null, false);
        }

        @NonNull
        public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot stays false even when attaching. The parent supplies layout params, and
            // the addView below needs it non-null when attachToParent is true.
            View root = inflater.inflate(R.layout.confirm, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }

        @NonNull
        public static ConfirmBinding bind(@NonNull View rootView) {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before missing children are checked.
            LinearLayout complaintsiner = (LinearLayout) rootView;

            // Leaves the block with the id of the first missing view.
            int id;
            missingId:
            {
                // The order sets which id is reported. With policy_cancel present but policy_sure
                // and privacy_policy both absent, the break fires at policy_sure and the message
                // names it.
                id = R.id.policy_cancel;
                QMUIAlphaButton policyCancel = rootView.findViewById(id);
                if (policyCancel == null) {
                    break missingId;
                }

                id = R.id.policy_sure;
                QMUIAlphaButton policySure = rootView.findViewById(id);
                if (policySure == null) {
                    break missingId;
                }

                id = R.id.privacy_policy;
                TextView privacyPolicy = rootView.findViewById(id);
                if (privacyPolicy == null) {
                    break missingId;
                }

                // Reached only after all three lookups returned views.
                return new ConfirmBinding((LinearLayout) rootView, complaintsiner, policyCancel,
                        policySure, privacyPolicy);
            }
            // Converts the failing id to its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
