/*
 * Binds the fragment_suggestion layout to final fields: a LinearLayout root holding an EditText, a
 * TextView, a CommonLoadImage and two LinearLayouts. inflate creates the tree and passes it to
 * bind. bind finds each child by id in field order and builds the instance only when every one is
 * present. A binding object therefore always carries five non-null child references plus the root
 * returned by getRoot.
 */
package com.elrivio.module_customer_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrivio.module_customer_message.R;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

public final class FragmentSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final TextView chatJubao;

  @NonNull
  public final CommonLoadImage crmFollowAssistImgLayout;

  @NonNull
  public final LinearLayout seaFollowBottomBar;

  @NonNull
  public final EditText suggetion;

  private FragmentSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPhoto, @NonNull TextView chatJubao,
      @NonNull CommonLoadImage crmFollowAssistImgLayout, @NonNull LinearLayout seaFollowBottomBar,
      @NonNull EditText suggetion) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.chatJubao = chatJubao;
    this.crmFollowAssistImgLayout = crmFollowAssistImgLayout;
    this.seaFollowBottomBar = seaFollowBottomBar;
    this.suggetion = suggetion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination this overload
    // allows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_suggestion, parent, false);
    // Attaching is done here rather than by the inflater, and it throws a NullPointerException
    // when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first absent id ends the search: with add_photo missing, later views are never looked
      // up.
      LinearLayout addPhoto = rootView.findViewById(R.id.add_photo);
      if (addPhoto == null) {
        id = R.id.add_photo;
        break missingId;
      }
      TextView chatJubao = rootView.findViewById(R.id.chat_jubao);
      if (chatJubao == null) {
        id = R.id.chat_jubao;
        break missingId;
      }
      CommonLoadImage crmFollowAssistImgLayout = rootView.findViewById(R.id.crm_follow_assist_img_layout);
      if (crmFollowAssistImgLayout == null) {
        id = R.id.crm_follow_assist_img_layout;
        break missingId;
      }
      LinearLayout seaFollowBottomBar = rootView.findViewById(R.id.sea_follow_bottom_bar);
      if (seaFollowBottomBar == null) {
        id = R.id.sea_follow_bottom_bar;
        break missingId;
      }
      // This is the last lookup, so its failure is reported only when the four earlier ids were
      // all found.
      EditText suggetion = rootView.findViewById(R.id.suggetion);
      if (suggetion == null) {
        id = R.id.suggetion;
        break missingId;
      }
      return new FragmentSuggestionBinding((LinearLayout) rootView, addPhoto, chatJubao,
          crmFollowAssistImgLayout, seaFollowBottomBar, suggetion);
    }
    // The id recorded before the break is turned into its resource name, of the form
    // package:id/suggetion, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
