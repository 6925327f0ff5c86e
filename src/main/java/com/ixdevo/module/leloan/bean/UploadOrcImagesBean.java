/*
 * Reuses UploadIdCardPathBean's fields unchanged under its own type name.
 */
package com.ixdevo.module.leloan.bean;

public class UploadOrcImagesBean extends UploadIdCardPathBean {}
