/*
 * Wraps the Zhima DAS variables in one UcZhimaDas; the tests read its values as strings such as
 * "95".
 */
package com.alsaria.usercredit.vo.zhima.response;

import com.alsaria.usercredit.vo.zhima.domain.UcZhimaDas;

/**
 * 芝麻DAS评估数据
 */
public class UcZhimaCreditDasGetResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

	private UcZhimaDas das;

	public UcZhimaDas getDas() {
		return das;
	}
	public void setDas(UcZhimaDas das) {
		this.das = das;
	}
}
