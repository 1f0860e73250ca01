/*
 * Adds nothing of its own: it only passes the context to SpecialTabRound.
 */
package com.elrivio.module_common_fragment.utils;

import android.content.Context;

/**
 * Bottom tab of the main screen: icon, title and message badge.
 */
public class SpecialTab extends SpecialTabRound {
    public SpecialTab(Context context) {
        super(context);
    }
}
