/*
 * When inject is called with a CustomerMessageChainFragment, copies the "lawyerId" and "titleName"
 * strings from its arguments bundle into the fields of the same names.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerMessageChainFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerMessageChainFragment substitute = (CustomerMessageChainFragment)target;
    // The fragment must have an arguments bundle; if getArguments returns null this line throws.
    substitute.lawyerId = substitute.getArguments().getString("lawyerId");
    substitute.titleName = substitute.getArguments().getString("titleName");
  }
}
