/*
 * Binds the fragment_the_article layout, which holds a SmartRefreshLayout, a RecyclerView, a
 * ConstraintLayout and an ImageView under a LinearLayout root. Both inflate overloads lead into
 * bind. bind resolves the four ids in a fixed order and either returns a binding whose fields are
 * all non-null or throws, naming the first id it could not find.
 */
package com.elrivio.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elrivio.module_community.R;

public final class FragmentTheArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout articleFreshLayout;

  @NonNull
  public final ImageView commonEmptyViewImg;

  @NonNull
  public final ConstraintLayout noArticleList;

  @NonNull
  public final RecyclerView suggestionListContent;

  /**
   * Each field is assigned once here, and the binding keeps strong references to these views for
   * as long as it is held.
   */
  private FragmentTheArticleBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout articleFreshLayout, @NonNull ImageView commonEmptyViewImg,
      @NonNull ConstraintLayout noArticleList, @NonNull RecyclerView suggestionListContent) {
    this.rootView = rootView;
    this.articleFreshLayout = articleFreshLayout;
    this.commonEmptyViewImg = commonEmptyViewImg;
    this.noArticleList = noArticleList;
    this.suggestionListContent = suggestionListContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root and not the parent;
    // when attaching is requested, it is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_the_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // The four lookups run in the order below; whichever fails first leaves its id in id for the
    // error message.
    missingId: {
      id = R.id.article_freshLayout;
      SmartRefreshLayout articleFreshLayout = rootView.findViewById(id);
      if (articleFreshLayout == null) {
        break missingId;
      }

      id = R.id.common_empty_view_img;
      ImageView commonEmptyViewImg = rootView.findViewById(id);
      if (commonEmptyViewImg == null) {
        break missingId;
      }

      id = R.id.no_article_list;
      ConstraintLayout noArticleList = rootView.findViewById(id);
      if (noArticleList == null) {
        break missingId;
      }

      id = R.id.suggestion_list_content;
      RecyclerView suggestionListContent = rootView.findViewById(id);
      if (suggestionListContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentTheArticleBinding((LinearLayout) rootView, articleFreshLayout,
          commonEmptyViewImg, noArticleList, suggestionListContent);
    }
    // A NullPointerException is thrown whose message ends with the resource name of the missing
    // view, for example a missing no_article_list is reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
