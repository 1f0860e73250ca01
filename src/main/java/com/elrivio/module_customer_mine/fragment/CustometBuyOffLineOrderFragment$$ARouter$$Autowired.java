/*
 * Copies the route arguments "userId" and "type" from the target fragment's argument Bundle into
 * its matching package-visible fields. The Bundle has to be set before inject runs.
 */
package com.elrivio.module_customer_mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustometBuyOffLineOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustometBuyOffLineOrderFragment substitute = (CustometBuyOffLineOrderFragment)target;
    // A missing "userId" key leaves the field null, and a missing "type" key gives 0 because
    // Bundle.getInt defaults to 0.
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
