/*
 * Unchecked exception whose message always starts with a fixed title, plus a helper that turns its
 * stack trace into text.
 */
package com.alsaria.usercredit.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UcException extends RuntimeException {

	private static final String MESSAGE_TITLE = "CRM Exception:";
	
	public UcException(String message) {
		super(MESSAGE_TITLE + message);
	}
	
	public UcException(String message, Throwable throwable) {
		super(MESSAGE_TITLE + message , throwable);
	}
	
	/**
	 * Returns the full stack trace, causes included, wrapped in CRLF breaks.
	 */
	public String getErrorInfo() {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		this.printStackTrace(pw);
		return "\r\n" + sw.toString() + "\r\n" ;
	}
	
}
