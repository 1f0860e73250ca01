/*
 * Binds the fragment_the_article_deatils layout, whose root is a ConsecutiveScrollerLayout rather
 * than a LinearLayout. bind looks up six child views by id and takes the root itself as
 * scrollerLayout, so that field and getRoot return the same object. inflate builds the tree and
 * passes its root to bind. When any of the six views is missing, bind throws instead of returning
 * a partial binding.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sendtion.xrichtext.RichTextView;
import com.elrivio.module_community.R;

public final class FragmentTheArticleDeatilsBinding implements ViewBinding {
  /**
   * The layout root, typed as ConsecutiveScrollerLayout, so getRoot can return that type without a
   * cast at the call site.
   */
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final SmartRefreshLayout commentFreshLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final TextView libUiEmptyContent;

  @NonNull
  public final ConstraintLayout messageList;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final RichTextView tvNoteContent;

  /**
   * Called only from bind, with rootView and scrollerLayout pointing at the same view.
   */
  private FragmentTheArticleDeatilsBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull SmartRefreshLayout commentFreshLayout, @NonNull RecyclerView commentRecyclerView,
      @NonNull ImageView commonEmptyViewImg, @NonNull TextView libUiEmptyContent,
      @NonNull ConstraintLayout messageList, @NonNull ConsecutiveScrollerLayout scrollerLayout,
      @NonNull RichTextView tvNoteContent) {
    this.rootView = rootView;
    this.commentFreshLayout = commentFreshLayout;
    this.commentRecyclerView = commentRecyclerView;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.libUiEmptyContent = libUiEmptyContent;
    this.messageList = messageList;
    this.scrollerLayout = scrollerLayout;
    this.tvNoteContent = tvNoteContent;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheArticleDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheArticleDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root, which bind requires;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_the_article_deatils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheArticleDeatilsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in the order comment_freshLayout, comment_recyclerView, common_empty_view_img,
    // lib_ui_empty_content, message_list, tv_note_content, and the first one missing is the one
    // reported.
    missingId: {
      id = R.id.comment_freshLayout;
      SmartRefreshLayout commentFreshLayout = rootView.findViewById(id);
      if (commentFreshLayout == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.lib_ui_empty_content;
      TextView libUiEmptyContent = rootView.findViewById(id);
      if (libUiEmptyContent == null) {
        break missingId;
      }

      id = R.id.message_list;
      ConstraintLayout messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // No lookup is done here because this field is the root itself, so this step never breaks
      // and id is left unchanged; a root of another type throws ClassCastException here, before
      // tv_note_content is checked.
      ConsecutiveScrollerLayout scrollerLayout = (ConsecutiveScrollerLayout) rootView;

      id = R.id.tv_note_content;
      RichTextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as scrollerLayout.
      return new FragmentTheArticleDeatilsBinding((ConsecutiveScrollerLayout) rootView,
          commentFreshLayout, commentRecyclerView, commonEmptyViewImg, libUiEmptyContent,
          messageList, scrollerLayout, tvNoteContent);
    }
    // id holds the failed lookup's id, for example R.id.tv_note_content when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
