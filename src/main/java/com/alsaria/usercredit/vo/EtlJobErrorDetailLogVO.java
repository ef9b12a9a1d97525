/*
 * Mutable holder for one error record from a job run, with plain accessors that do no validation
 * or copying, and a toString that prints every field.
 */
package com.alsaria.usercredit.vo;

import java.util.Date;

/**
 * ETL作业错误数据信息存储值对象.
 *
 */
public class EtlJobErrorDetailLogVO {

	private Long id;
	/**
	 * Ties the record to the job instance that produced it; as a Long it stays null until set.
	 */
	private Long jobInstanceId;
	private String errorType;
	/**
	 * Held as a String, so a row key of any type can be recorded, along with the table it came
	 * from in errorDataTable.
	 */
	private String errorDataId;
	private String errorDataTable;
	private String errorLevel;
	private Date createdDate;
	private String errorData;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getJobInstanceId() {
		return jobInstanceId;
	}
	public void setJobInstanceId(Long jobInstanceId) {
		this.jobInstanceId = jobInstanceId;
	}
	public String getErrorType() {
		return errorType;
	}
	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
	public String getErrorDataId() {
		return errorDataId;
	}
	public void setErrorDataId(String errorDataId) {
		this.errorDataId = errorDataId;
	}
	public String getErrorDataTable() {
		return errorDataTable;
	}
	public void setErrorDataTable(String errorDataTable) {
		this.errorDataTable = errorDataTable;
	}
	public String getErrorLevel() {
		return errorLevel;
	}
	public void setErrorLevel(String errorLevel) {
		this.errorLevel = errorLevel;
	}
	public Date getCreatedDate() {
		return createdDate;
	}
	/**
	 * Keeps the caller's Date object itself, so later changes to that object also change this
	 * record.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getErrorData() {
		return errorData;
	}
	public void setErrorData(String errorData) {
		this.errorData = errorData;
	}
	/**
	 * Fields appear in declaration order, including the whole errorData text; a null field prints
	 * as null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EtlJobErrorDetailLogVO [id=");
		builder.append(id);
		builder.append(", jobInstanceId=");
		builder.append(jobInstanceId);
		builder.append(", errorType=");
		builder.append(errorType);
		builder.append(", errorDataId=");
		builder.append(errorDataId);
		builder.append(", errorDataTable=");
		builder.append(errorDataTable);
		builder.append(", errorLevel=");
		builder.append(errorLevel);
		builder.append(", createdDate=");
		builder.append(createdDate);
		builder.append(", errorData=");
		builder.append(errorData);
		builder.append("]");
		return builder.toString();
	}

	
}
