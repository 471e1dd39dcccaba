package com.sytarex.phonelive.moudel.certification.bean

/**
 * @Description: 下发token
 */
data class CertifyUserResponse(
	/**
	 * 用于获取实时人脸识别的token
	 */
	var certify_id: String,
)
