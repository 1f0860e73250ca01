/*
 * Fills CustomerHomePageActivity's fields from its launching Intent when ARouter injection runs.
 * The path of the fragment to show comes from the extra "fragment_tag", and id, lawyerId and
 * lawyerName come from extras of the same names. An absent extra leaves its field null.
 */
package com.elrivio.module_customer_homepage.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerHomePageActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a CustomerHomePageActivity; any other object throws
    // ClassCastException.
    CustomerHomePageActivity substitute = (CustomerHomePageActivity)target;
    substitute.fragmentPath = substitute.getIntent().getStringExtra("fragment_tag");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.lawyerId = substitute.getIntent().getStringExtra("lawyerId");
    substitute.lawyerName = substitute.getIntent().getStringExtra("lawyerName");
  }
}
