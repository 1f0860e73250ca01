// Stand-in for XPopup (com.lxj.xpopup): a popup shown as a full-height drawer at the left edge of
// the screen (the right edge with popupPosition(PopupPosition.Right)).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        // This drawer neither slides in nor can be dragged shut, unlike XPopup's drawer.
        setBackgroundColor(Color.WHITE);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        setLayoutParams(new LayoutParams(width, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }
}
