/*
 * Copies the launching Intent's extras into CustomerPoolActivity's @Autowired fields when ARouter
 * injects that activity, reading each extra under the name given in its annotation.
 */
package com.elrivio.module_customer_lawyerpool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerPoolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerPoolActivity substitute = (CustomerPoolActivity)target;
    substitute.fragmentPath = substitute.getIntent().getStringExtra("fragment_tag");
    substitute.lawyerId = substitute.getIntent().getStringExtra("lawyerId");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    // The field's current value is the fallback, so when serviceType is absent the field keeps
    // what it held, 0 unless set earlier; missing string extras become null.
    substitute.serviceType = substitute.getIntent().getIntExtra("serviceType", substitute.serviceType);
  }
}
