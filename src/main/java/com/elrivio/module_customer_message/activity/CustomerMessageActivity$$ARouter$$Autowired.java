/*
 * Copies the launching Intent's string extras into a CustomerMessageActivity's fields when ARouter
 * injects it, so they are set before the activity reads them to build its nested fragment route.
 * Each field takes its own extra, and a missing extra leaves that field null.
 */
package com.elrivio.module_customer_message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a CustomerMessageActivity; the fields are not private, so
    // this class in the same package can assign them directly.
    CustomerMessageActivity substitute = (CustomerMessageActivity)target;
    // The key here is "fragment_tag", not the field name; the other three keys match their fields.
    substitute.fragmentPath = substitute.getIntent().getStringExtra("fragment_tag");
    substitute.lawyerId = substitute.getIntent().getStringExtra("lawyerId");
    substitute.titleName = substitute.getIntent().getStringExtra("titleName");
    substitute.messageId = substitute.getIntent().getStringExtra("messageId");
  }
}
