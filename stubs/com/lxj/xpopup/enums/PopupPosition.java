// Stand-in for XPopup (com.lxj.xpopup): where a drawer popup appears.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    /**
     * Only Right here; XPopup's enum also has Left, Top and Bottom.
     */
    Right
}
