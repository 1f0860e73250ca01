package com.elrivio.module_common_fragment.activities;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

    public class CommonFragment$$ARouter$$Autowired implements ISyringe {
        private SerializationService serializationService;

        @Override
        public void inject(Object target) {
            serializationService = ARouter.getInstance().navigation(SerializationService.class);
            CommonFragment substitute = (CommonFragment)target;
            substitute.fragmentPath = substitute.getIntent().getStringExtra("fragment_tag");
            substitute.lawyerId = substitute.getIntent().getStringExtra("lawyerId");
            substitute.lawyerName = substitute.getIntent().getStringExtra("lawyerName");
            substitute.type = substitute.getIntent().getStringExtra("type");
        }
    }
