/*
 * Asks to freeze or unfreeze a user's Zhima authorization. The tests show that a frozen user reads
 * as unauthorized and that an unknown user gets ZMI_OPENID_NOT_FOUND.
 */
package com.alsaria.usercredit.vo.zhima.request;

import com.alsaria.usercredit.vo.zhima.domain.UcZhimaObject;

/**
 * 冻结/解冻芝麻授权请求；isFreeze 为 UserOpenidMappingEnum.IS_FREEZE 的 key
 */
public class UcZhimaAuthInfoFreezeRequest extends UcZhimaObject {

	private static final long serialVersionUID = 1L;

	private Long userId;
	private Short isFreeze;

	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Short getIsFreeze() {
		return isFreeze;
	}
	public void setIsFreeze(Short isFreeze) {
		this.isFreeze = isFreeze;
	}
}
