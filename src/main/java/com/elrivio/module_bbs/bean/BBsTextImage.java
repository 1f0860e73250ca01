/*
 * Holds one read-only String, which is null until it is filled from outside.
 */
package com.elrivio.module_bbs.bean;

/**
 * Answer of UPLOAD_PICTURE_AUTO: the address of the uploaded picture.
 */
public class BBsTextImage {
    private String imageLinks;

    public String getImageLinks() {
        return imageLinks;
    }
}
