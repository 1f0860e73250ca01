/*
 * Plain public fields with no accessors; subclasses and callers read and write them directly.
 */
package com.elrivio.module_skeleton.service.bean;

/**
 * A local file to upload: path on the device, its name and the order it belongs to.
 */
public class AnnexBean {
    public String path;
    public String name;
    public String fileName;
    public String orderId;
    public String legal;
}
