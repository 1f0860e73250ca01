package com.elrivio.module_skeleton.service.bean;

/**
 * Server answer whose fields no caller reads.
 */
public class PushOnLinePicture {
}
