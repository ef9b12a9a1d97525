/*
 * Carries what the Zhima PC authorization page needs: the user, the identity's full name and ID
 * number, and the URL the page returns to. The tests show that a blank ID number is rejected, and
 * that the jump URL is percent-encoded into the page URL as return_url.
 */
package com.alsaria.usercredit.vo.zhima.request;

import com.alsaria.usercredit.vo.zhima.domain.UcZhimaObject;

/**
 * 芝麻PC授权页面请求
 */
public class UcZhimaAuthInfoAuthorizeRequest extends UcZhimaObject {

	private static final long serialVersionUID = 1L;

	private Long userId;
	private String fullName;
	private String idCode;
	private String jumpUrl;

	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getIdCode() {
		return idCode;
	}
	public void setIdCode(String idCode) {
		this.idCode = idCode;
	}
	public String getJumpUrl() {
		return jumpUrl;
	}
	public void setJumpUrl(String jumpUrl) {
		this.jumpUrl = jumpUrl;
	}
}
