/*
 * Reuses GridPaintActivity's whole page and changes only the screen it loads: the legal
 * representative's signature fragment, built with the same orderId.
 */
package com.elrivio.module_customer_mine.activity;

import com.elrivio.module_customer_mine.fragment.SignatureOfTheLegalRepresentativeFragment;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Signing page of a contract for the legal representative (extra orderId).
 */
public class GridPainLegaltActivity extends GridPaintActivity {

    @Override
    protected ISupportFragment signatureScreen(String orderId) {
        return new SignatureOfTheLegalRepresentativeFragment(orderId);
    }
}
