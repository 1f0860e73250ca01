/*
 * Wraps one lawyer service list item: a LinearLayout root with two QMUIAlphaButtons and two
 * TextViews, one of which is serviceName. Both inflate overloads build the item and delegate to
 * bind. bind resolves all four children in a fixed order and throws a NullPointerException naming
 * the first one missing.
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

public final class FragmentLawyerServiceItemBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaButton buySomeService;

  @NonNull
  public final TextView serviceMoney;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final QMUIAlphaButton weituoService;

  @NonNull
  private final LinearLayout rootView;

  private FragmentLawyerServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIAlphaButton buySomeService, @NonNull TextView serviceMoney,
      @NonNull TextView serviceName, @NonNull QMUIAlphaButton weituoService) {
    this.rootView = rootView;
    this.buySomeService = buySomeService;
    this.serviceMoney = serviceMoney;
    this.serviceName = serviceName;
    this.weituoService = weituoService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLawyerServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLawyerServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so an item built with attachToParent
    // false can be added to its container later.
    View root = inflater.inflate(R.layout.fragment_lawyer_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLawyerServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buy_some_service, service_money, service_name, weituo_service, and
    // id always holds the view being sought. If both service_name and weituo_service are absent,
    // the break happens at service_name and the message names it.
    missingId: {
      id = R.id.buy_some_service;
      QMUIAlphaButton buySomeService = (QMUIAlphaButton) rootView.findViewById(id);
      if (buySomeService == null) {
        break missingId;
      }

      id = R.id.service_money;
      TextView serviceMoney = (TextView) rootView.findViewById(id);
      if (serviceMoney == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = (TextView) rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.weituo_service;
      QMUIAlphaButton weituoService = (QMUIAlphaButton) rootView.findViewById(id);
      if (weituoService == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a
      // LinearLayout, otherwise the cast throws.
      return new FragmentLawyerServiceItemBinding((LinearLayout) rootView, buySomeService,
          serviceMoney, serviceName, weituoService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
