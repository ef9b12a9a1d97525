/*
 * Carries only the inherited success flag and error fields.
 */
package com.alsaria.usercredit.vo.zhima.response;

/**
 * 冻结/解冻芝麻授权
 */
public class UcZhimaAuthInfoFreezeResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

}
