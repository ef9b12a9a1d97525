/*
 * Holds one error-detail row for an ETL job instance: the error type and level, the id and table
 * of the failing data, the data itself as a String, and when the row was created. It is a plain
 * mutable bean with getters, setters and a toString that prints every field.
 */
package com.alsaria.usercredit.model;

import java.util.Date;

public class EtlJobErrorDetailLog {
	private Long id;
	/**
	 * Refers to the job instance by its id only; no object reference is held.
	 */
	private Long jobInstanceId;
	private String errorType;
	private String errorDataId;
	private String errorDataTable;
	private String errorLevel;
	/**
	 * Stored and returned by reference with no copy, so mutating the Date outside this object
	 * changes it here too.
	 */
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
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	public String getErrorData() {
		return errorData;
	}
	public void setErrorData(String errorData) {
		this.errorData = errorData;
	}
	
	@Override
	public String toString() {
		// Prints the fields in declaration order, including errorData in full, with null fields
		// shown as the text null.
		StringBuilder builder = new StringBuilder();
		builder.append("EtlJobErrorDetailLog [id=");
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
