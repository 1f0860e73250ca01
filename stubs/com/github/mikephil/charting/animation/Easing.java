// Stand-in for MPAndroidChart (com.github.mikephil.charting): the names of the easing curves a chart animation may use.
package com.github.mikephil.charting.animation;

public class Easing {
    /**
     * Only EaseInOutQuad exists here, while MPAndroidChart's EasingOption lists many curves.
     */
    public enum EasingOption {
        EaseInOutQuad
    }
}
