// Stand-in for MPAndroidChart (com.github.mikephil.charting): handed to value formatters; the stand-in charts keep
// their drawing area to themselves.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
