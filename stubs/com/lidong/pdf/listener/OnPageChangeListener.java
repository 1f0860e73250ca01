// Stand-in for the lidong PDFView (com.lidong.pdf): told which page is shown (1-based) out of how many.
package com.lidong.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
