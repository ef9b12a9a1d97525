/*
 * Carries the mobile rain score for a phone number; as an Integer, it stays null until set.
 */
package com.alsaria.usercredit.vo.zhima.response;

/**
 * 手机RAIN分
 */
public class UcZhimaCreditMobileRainGetResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

	private Integer rainScore;

	public Integer getRainScore() {
		return rainScore;
	}
	public void setRainScore(Integer rainScore) {
		this.rainScore = rainScore;
	}
}
