/*
 * Sets up the signing layout, makes both action-bar buttons close the page, and loads the
 * signature screen for the orderId extra into sv_container. Subclasses choose a different screen
 * by overriding signatureScreen.
 */
package com.elrivio.module_customer_mine.activity;

import android.os.Bundle;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.databinding.ActivityGridPaintBinding;
import com.elrivio.module_customer_mine.fragment.HandWrittenSignatureFragment;
import com.elrivio.module_skeleton.base.activity.BaseActivity;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Signing page of a contract (extra orderId): hosts the hand-written signature screen.
 */
public class GridPaintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGridPaintBinding binding = ActivityGridPaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionbar.tvCancel.setOnClickListener(v -> finish());
        binding.actionbar.tvOk.setOnClickListener(v -> finish());
        // Loads only on first creation. After re-creation the fragment manager restores the loaded
        // fragment, and loading again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.sv_container, signatureScreen(getIntent().getStringExtra("orderId")));
        }
    }

    /**
     * Hook for subclasses; GridPainLegaltActivity overrides it. orderId is null when the extra is
     * missing.
     */
    protected ISupportFragment signatureScreen(String orderId) {
        return new HandWrittenSignatureFragment(orderId);
    }
}
