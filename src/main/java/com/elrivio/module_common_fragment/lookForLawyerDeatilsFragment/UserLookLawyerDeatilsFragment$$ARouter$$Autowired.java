/*
 * Copies the three routing arguments lawyerId, lawyerName and type from the target fragment's
 * arguments bundle into its package-visible fields, so inject has to run after the arguments are
 * set and before those fields are read.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserLookLawyerDeatilsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserLookLawyerDeatilsFragment substitute = (UserLookLawyerDeatilsFragment)target;
    substitute.lawyerId = substitute.getArguments().getString("lawyerId");
    substitute.lawyerName = substitute.getArguments().getString("lawyerName");
    substitute.type = substitute.getArguments().getString("type");
  }
}
