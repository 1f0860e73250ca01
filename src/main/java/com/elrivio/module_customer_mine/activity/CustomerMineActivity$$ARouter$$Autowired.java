/*
 * Casts the target to CustomerMineActivity and copies three intent extras into its fields. type
 * falls back to 0 when its extra is absent, while the two strings become null. It must run before
 * the activity reads those fields.
 */
package com.elrivio.module_customer_mine.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Copies the host's intent extras into its fields.
 */
public class CustomerMineActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        CustomerMineActivity substitute = (CustomerMineActivity) target;
        substitute.fragmentPath = substitute.getIntent().getStringExtra("fragment_tag");
        substitute.userId = substitute.getIntent().getStringExtra("userId");
        substitute.type = substitute.getIntent().getIntExtra("type", 0);
    }
}
