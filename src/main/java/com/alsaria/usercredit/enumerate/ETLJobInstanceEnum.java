/*
 * Names the four states an ETL job instance can be in.
 */
package com.alsaria.usercredit.enumerate;

public class ETLJobInstanceEnum {
	public static enum ETLJobInstanceStatus {
		NOT_STARTING, RUNNING, RUNNED_SUCCESSFULLY, RUNNED_FAILED
	}
}
