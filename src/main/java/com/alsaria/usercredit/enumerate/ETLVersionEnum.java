/*
 * Groups the Y/N values for four ETL version flags; the private constructor blocks instantiation.
 */
package com.alsaria.usercredit.enumerate;

public final class ETLVersionEnum {

	private ETLVersionEnum() {
	}

	public static enum IsOn {
		Y, N
	}

	public static enum IsExDuplicate {
		Y, N
	}

	public static enum IsInBatchMode {
		Y, N
	}
	

	public static enum IsExistsRunningInstance {
		Y, N
	}
}
