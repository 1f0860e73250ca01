/*
 * Holds typed references to the five required views of the fragment_published_articles layout,
 * including a RichTextEditor and an EditText under a LinearLayout root. inflate builds the tree
 * from the layout and passes its root to bind. bind looks up each view by id and builds the
 * binding only when all five are found. getRoot then returns that root.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendtion.xrichtext.RichTextEditor;
import com.elrivio.module_community.R;

public final class FragmentPublishedArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichTextEditor etNewContent;

  @NonNull
  public final TextView selectTheZone;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextView tvNewGroup;

  @NonNull
  public final TextView tvNewTime;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private FragmentPublishedArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextEditor etNewContent, @NonNull TextView selectTheZone,
      @NonNull EditText title, @NonNull TextView tvNewGroup, @NonNull TextView tvNewTime) {
    this.rootView = rootView;
    this.etNewContent = etNewContent;
    this.selectTheZone = selectTheZone;
    this.title = title;
    this.tvNewGroup = tvNewGroup;
    this.tvNewTime = tvNewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishedArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishedArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_published_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishedArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Views are checked in the order et_new_content, select_the_zone, title, tv_new_group,
    // tv_new_time; for example, if both title and tv_new_time are absent, the break happens at
    // title and that id is reported.
    missingId: {
      id = R.id.et_new_content;
      RichTextEditor etNewContent = rootView.findViewById(id);
      if (etNewContent == null) {
        break missingId;
      }

      id = R.id.select_the_zone;
      TextView selectTheZone = rootView.findViewById(id);
      if (selectTheZone == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_new_group;
      TextView tvNewGroup = rootView.findViewById(id);
      if (tvNewGroup == null) {
        break missingId;
      }

      id = R.id.tv_new_time;
      TextView tvNewTime = rootView.findViewById(id);
      if (tvNewTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new FragmentPublishedArticlesBinding((LinearLayout) rootView, etNewContent,
          selectTheZone, title, tvNewGroup, tvNewTime);
    }
    // Only reached through a break, when id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
