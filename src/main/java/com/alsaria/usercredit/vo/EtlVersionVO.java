/*
 * Mutable settings and progress record for one job version: run window, job type, batch size,
 * frequency, several yes/no flags and the last processed id, each behind a plain getter and
 * setter, plus a toString that lists all twelve fields. Nothing here validates values or links one
 * field to another, so any rule tying fields together is kept by the code that fills or reads the
 * object.
 */
package com.alsaria.usercredit.vo;

import java.util.Date;

public class EtlVersionVO {
	
	private Long versionId;             // 版本号
	private Date etlBeginTime;          // ETL开始时间
	private Date etlEndTime;            // ETL结束时间
	private String jobType;             // 属于JOB的类型,如有FULL,INCREMENT等类型
	/**
	 * batchNo and frequency are wrapper Integers, so they can be null; unboxing them without a
	 * check throws NullPointerException.
	 */
	private Integer batchNo;            // 一次抽取的数量
	private Integer frequency;          // 频率（小时）
	/**
	 * isOn and the other flag fields are Strings, not booleans; no method here reads them, so
	 * their accepted values are set by whatever code writes them.
	 */
	private String isOn;                // 是否处于活动状态
	private String isExDuplicate;       // 是否排除重复
	private String isInBatchMode;       // 是否分批模式
	/**
	 * Kept as a String, so a resume id of any type fits; nothing here updates it between runs.
	 */
	private String lastId;              // 如果数据是分批的，记录最后一次运行的ID值
	private String jobParam;            // JOB的参数
	private String isExistsRunningInstance; // 是否存在正在执行的实例
	
	/**
	 * Explicit no-argument constructor; every field starts null and is filled through setters.
	 */
	public EtlVersionVO() {
		
	}
	
	public Long getVersionId() {
		return versionId;
	}

	public void setVersionId(Long versionId) {
		this.versionId = versionId;
	}

	public Date getEtlBeginTime() {
		return etlBeginTime;
	}

	/**
	 * Stores the caller's Date itself, not a copy, as do the other Date accessors.
	 */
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

	/**
	 * Prints all twelve fields in declaration order; a null field prints as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EtlVersionVO [versionId=");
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
