/*
 * Copies the "messageId" argument string into the messageId field of a
 * SystemMessageDeatilsFragment when ARouter injects it.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SystemMessageDeatilsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SystemMessageDeatilsFragment substitute = (SystemMessageDeatilsFragment)target;
    // Requires the target to have an arguments bundle; a missing key leaves messageId null.
    substitute.messageId = substitute.getArguments().getString("messageId");
  }
}
