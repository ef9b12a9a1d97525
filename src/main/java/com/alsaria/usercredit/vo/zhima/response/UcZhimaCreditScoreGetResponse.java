/*
 * Holds the Zhima score as a string, which is how the tests compare it, e.g. "586" or "712".
 */
package com.alsaria.usercredit.vo.zhima.response;

/**
 * 芝麻分
 */
public class UcZhimaCreditScoreGetResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

	private String zmScore;

	public String getZmScore() {
		return zmScore;
	}
	public void setZmScore(String zmScore) {
		this.zmScore = zmScore;
	}
}
