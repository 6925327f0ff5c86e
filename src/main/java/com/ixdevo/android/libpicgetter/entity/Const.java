/*
 * Shared constants: a photo size limit, the image MIME wildcard, and request codes. The request
 * codes are separate bit values (1, 2, 256, 512), so camera, gallery and the two permission checks
 * never collide.
 */
package com.ixdevo.android.libpicgetter.entity;

public final class Const {
	// ////////////////////////////////////////////////////////////////
	// / Constants

	/**
	 * 获取图片大小的最大可压缩的值
	 */
	public static final int DEFAULT_PHOTO_SIZE_LIMIT = 500;
	
	/**
	 * Matches any image subtype.
	 */
	public static final String IMAGE_UNSPECIFIED = "image/*";

	/**
	 * 相机
	 */
	public static final int REQ_CALL_CAMERA = 1;
	/**
	 * 相册
	 */
	public static final int REQ_CALL_GALLERY = 1 << 1;
	/**
	 * 相机权限检查
	 */
	public static final int REQ_CAMERA_PERMISSION = 1 << 8;
	/**
	 * 读SD卡权限检查
	 */
	public static final int REQ_READ_PERMISSION = 1 << 9;
}
