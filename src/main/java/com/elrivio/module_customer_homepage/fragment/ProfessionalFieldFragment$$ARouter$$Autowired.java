/*
 * Copies the "id" string from the target fragment's arguments into its id_2 field; the fragment
 * must already have an arguments bundle when inject runs.
 */
package com.elrivio.module_customer_homepage.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfessionalFieldFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfessionalFieldFragment substitute = (ProfessionalFieldFragment)target;
    substitute.id_2 = substitute.getArguments().getString("id");
  }
}
