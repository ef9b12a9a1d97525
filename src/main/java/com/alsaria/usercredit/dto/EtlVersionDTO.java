/*
 * Carries one ETL version record as a plain mutable bean with getters, setters and a toString. It
 * holds the same twelve fields, with the same types, as the EtlVersion model class, so the two map
 * field by field by name. The flag fields are Strings, while the nested enums of the matching
 * names in ETLVersionEnum list Y and N.
 */
package com.alsaria.usercredit.dto;

import java.util.Date;

public class EtlVersionDTO {
	private Long versionId;
	/**
	 * The two Date fields are stored and returned by reference with no copy, so changing a Date
	 * after passing it to a setter, or after reading it from a getter, also changes this object.
	 */
	private Date etlBeginTime;
	private Date etlEndTime;
	private String jobType;
	/**
	 * Number fields use wrapper types, so each stays null until set; unboxing a null batchNo or
	 * frequency into an int throws NullPointerException.
	 */
	private Integer batchNo;
	private Integer frequency;
	private String isOn;
	private String isExDuplicate;
	private String isInBatchMode;
	private String lastId; //上次执行的ID
	private String jobParam;// 作业参数
	private String isExistsRunningInstance;
	public Long getVersionId() {
		return versionId;
	}
	public void setVersionId(Long versionId) {
		this.versionId = versionId;
	}
	public Date getEtlBeginTime() {
		return etlBeginTime;
	}
	public void setEtlBeginTime(Date etlBeginTime) {
		this.etlBeginTime = etlBeginTime;
	}
	public Date getEtlEndTime() {
		return etlEndTime;
	}
	public void setEtlEndTime(Date etlEndTime) {
		this.etlEndTime = etlEndTime;
	}
	
	public String getJobType() {
		return jobType;
	}
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}
	public Integer getBatchNo() {
		return batchNo;
	}
	public void setBatchNo(Integer batchNo) {
		this.batchNo = batchNo;
	}
	public Integer getFrequency() {
		return frequency;
	}
	public void setFrequency(Integer frequency) {
		this.frequency = frequency;
	}
	public String getIsOn() {
		return isOn;
	}
	public void setIsOn(String isOn) {
		this.isOn = isOn;
	}
	public String getIsExDuplicate() {
		return isExDuplicate;
	}
	public void setIsExDuplicate(String isExDuplicate) {
		this.isExDuplicate = isExDuplicate;
	}
	public String getIsInBatchMode() {
		return isInBatchMode;
	}
	public void setIsInBatchMode(String isInBatchMode) {
		this.isInBatchMode = isInBatchMode;
	}
	public String getLastId() {
		return lastId;
	}
	public void setLastId(String lastId) {
		this.lastId = lastId;
	}
	public String getJobParam() {
		return jobParam;
	}
	public void setJobParam(String jobParam) {
		this.jobParam = jobParam;
	}
	public String getIsExistsRunningInstance() {
		return isExistsRunningInstance;
	}
	public void setIsExistsRunningInstance(String isExistsRunningInstance) {
		this.isExistsRunningInstance = isExistsRunningInstance;
	}
	@Override
	public String toString() {
		// Lists every field in declaration order; StringBuilder.append writes a null field as the
		// text null, and Dates appear in Date.toString form.
		StringBuilder builder = new StringBuilder();
		builder.append("EtlVersionDTO [versionId=");
		builder.append(versionId);
		builder.append(", etlBeginTime=");
		builder.append(etlBeginTime);
		builder.append(", etlEndTime=");
		builder.append(etlEndTime);
		builder.append(", jobType=");
		builder.append(jobType);
		builder.append(", batchNo=");
		builder.append(batchNo);
		builder.append(", frequency=");
		builder.append(frequency);
		builder.append(", isOn=");
		builder.append(isOn);
		builder.append(", isExDuplicate=");
		builder.append(isExDuplicate);
		builder.append(", isInBatchMode=");
		builder.append(isInBatchMode);
		builder.append(", lastId=");
		builder.append(lastId);
		builder.append(", jobParam=");
		builder.append(jobParam);
		builder.append(", isExistsRunningInstance=");
		builder.append(isExistsRunningInstance);
		builder.append("]");
		return builder.toString();
	}
}
