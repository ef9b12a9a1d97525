/*
 * Holds one extension item of a Zhima watch-list detail: a code, its description and its value,
 * all kept as strings. The tests read description and value from a detail's extendInfo list.
 */
package com.alsaria.usercredit.vo.zhima.domain;

/**
 * 芝麻风险名单扩展信息
 */
public class UcZmWatchListExtendInfo extends UcZhimaObject {

	private static final long serialVersionUID = 2719048262871934306L;

	private String code;
	private String description;
	private String value;

	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
