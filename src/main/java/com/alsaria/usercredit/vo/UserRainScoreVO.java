/*
 * Serializable carrier for one user_rain_score row; it is also the data payload in the rain score
 * service's result maps. A null field means not given. On save, null fields are filled from the
 * stored row. On query, a null zhimaRainScore causes a fetch from Zhima.
 */
package com.alsaria.usercredit.vo;

import java.io.Serializable;

/**
 * 用户RAIN分数：芝麻RAIN分与年、月运营评分.
 */
public class UserRainScoreVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * MERGE uses this as its key, so it identifies the single row per user.
	 */
	private Long userId;
	private String mobileNo;
	private Integer zhimaRainScore;
	private Integer yearOperateScore;
	private Integer monthOperateScore;

	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public Integer getZhimaRainScore() {
		return zhimaRainScore;
	}
	public void setZhimaRainScore(Integer zhimaRainScore) {
		this.zhimaRainScore = zhimaRainScore;
	}
	public Integer getYearOperateScore() {
		return yearOperateScore;
	}
	public void setYearOperateScore(Integer yearOperateScore) {
		this.yearOperateScore = yearOperateScore;
	}
	public Integer getMonthOperateScore() {
		return monthOperateScore;
	}
	public void setMonthOperateScore(Integer monthOperateScore) {
		this.monthOperateScore = monthOperateScore;
	}
}
