/*
 * Answer to whether a user has authorized Zhima; as a Boolean, authorized stays null until set.
 */
package com.alsaria.usercredit.vo.zhima.response;

/**
 * 判断用户是否已授权芝麻
 */
public class UcZhimaAuthJudgeResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

	private Boolean authorized;

	public Boolean getAuthorized() {
		return authorized;
	}
	public void setAuthorized(Boolean authorized) {
		this.authorized = authorized;
	}
}
