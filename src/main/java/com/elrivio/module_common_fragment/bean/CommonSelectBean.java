/*
 * A mutable pair of Integer id and display text. The id is boxed, so it may be null and has to be
 * compared with equals.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * One choice of the lawyer pool filter drawer: the id kept as the chip's tag and the text shown
 * on it.
 */
public class CommonSelectBean {
    private Integer id;
    private String text;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
