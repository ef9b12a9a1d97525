/*
 * Base of the Zhima answers: a success flag plus an error code and message. success is a primitive
 * boolean, so it is false until set. The tests find OK codes in errorCode as well, not only
 * failure codes.
 */
package com.alsaria.usercredit.vo.zhima.response;

import com.alsaria.usercredit.vo.zhima.domain.UcZhimaObject;

/**
 * 芝麻接口返回基类：是否成功、错误码与错误信息
 */
public class UcZhimaResponse extends UcZhimaObject {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private String errorCode;
	private String errorMessage;

	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
