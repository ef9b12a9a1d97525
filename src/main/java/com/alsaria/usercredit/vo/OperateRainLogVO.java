/*
 * Serializable carrier for one operate_rain_log row, passed across the Dubbo services. The paged
 * query fills every field from the row. When writing, the rain score service takes only userId,
 * operateType, csUserId, csUserName and adjustReason from this object. The three score columns
 * come from the saved score and the date comes from the server clock, so id, score and date values
 * set here are not written.
 */
package com.alsaria.usercredit.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户RAIN分数操作记录；operateType 为 OperateRainEnum.OPERATE_TYPE 的 key.
 */
public class OperateRainLogVO implements Serializable {

	/**
	 * Fixed so serialized instances stay compatible while the field list is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;
	private Long userId;
	/**
	 * Boxed so the read side can return NULL as null; the save and update paths reject a null
	 * operateType.
	 */
	private Short operateType;
	private Long csUserId;
	private String csUserName;
	private String adjustReason;
	/**
	 * Boxed Integer fields keep an SQL NULL distinct from 0.
	 */
	private Integer zhimaRainScore;
	private Integer yearOperateScore;
	private Integer monthOperateScore;
	/**
	 * The read side stores a java.sql.Timestamp, which is a subclass of Date.
	 */
	private Date createdDate;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Short getOperateType() {
		return operateType;
	}
	public void setOperateType(Short operateType) {
		this.operateType = operateType;
	}
	public Long getCsUserId() {
		return csUserId;
	}
	public void setCsUserId(Long csUserId) {
		this.csUserId = csUserId;
	}
	public String getCsUserName() {
		return csUserName;
	}
	public void setCsUserName(String csUserName) {
		this.csUserName = csUserName;
	}
	public String getAdjustReason() {
		return adjustReason;
	}
	public void setAdjustReason(String adjustReason) {
		this.adjustReason = adjustReason;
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
	public Date getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
}
