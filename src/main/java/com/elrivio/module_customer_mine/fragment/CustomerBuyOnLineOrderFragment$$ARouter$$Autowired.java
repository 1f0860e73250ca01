/*
 * Fills the fragment's userId and type fields from its arguments Bundle under the keys "userId"
 * and "type". The fragment must have arguments set. A missing type reads as 0, because
 * Bundle.getInt defaults to 0.
 */
package com.elrivio.module_customer_mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerBuyOnLineOrderFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerBuyOnLineOrderFragment substitute = (CustomerBuyOnLineOrderFragment)target;
    substitute.userId = substitute.getArguments().getString("userId");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
