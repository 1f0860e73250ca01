/*
 * Mutable upload request body holding the Base64 file content, the file name and order fields.
 */
package com.elrivio.module_skeleton.service.bean;

public class FileUpload {

    public String path;

    public String fileName;

    public String filePath;

    public String orderId;

    public String legal;

}
