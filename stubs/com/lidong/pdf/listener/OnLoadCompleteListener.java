// Stand-in for the lidong PDFView (com.lidong.pdf): told when the document is loaded, with its page count.
package com.lidong.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
