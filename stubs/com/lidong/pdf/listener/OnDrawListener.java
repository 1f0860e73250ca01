// Stand-in for the lidong PDFView (com.lidong.pdf): lets the caller draw over the shown page after it is drawn.
package com.lidong.pdf.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
