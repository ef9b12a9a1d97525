/*
 * Value object carrying eight model variables as Strings, each behind a plain getter and setter;
 * it inherits serializability from the shared base type.
 */
package com.alsaria.usercredit.vo.zhima.domain;

/**
 * The eight fields match the eight UcZmDasVariable constants, but getZmDasVariable yields
 * lowercase underscore names, e.g. MOBILE_FIXED_DAYS gives mobile_fixed_days while the field here
 * is mobileFixedDays, so one name cannot stand in for the other without a mapping.
 */
public class UcZhimaDas extends UcZhimaObject {

	/**
	 * Fixed serialization id; changing it stops older serialized forms of this class from
	 * deserializing.
	 */
	private static final long serialVersionUID = 5314141629726357874L;

	// 手机号稳定天数
	private String mobileFixedDays;
	
	// 地址稳定天数
	private String adrStabilityDays;

	// 近 1 年有效行为笔数
	private String last1yTotalActiveBizCnt;

	// 近 6 月平均资产总值
	private String last6mAvgAssetTotal;

	// 近 6 月消费总额
	private String totPayAmt6m;

	// 消费档次指数
	private String xfdcIndex;

	// 近 6 月信用类消费总额
	private String creditPayAmt6m;

	// 近 1 年正面行为笔数
	private String positiveBizCnt1y;

	/**
	 * Values are stored unparsed, so blank or non-numeric amounts and counts pass through as
	 * given.
	 */
	public String getMobileFixedDays() {
		return mobileFixedDays;
	}

	public void setMobileFixedDays(String mobileFixedDays) {
		this.mobileFixedDays = mobileFixedDays;
	}

	public String getCreditPayAmt6m() {
		return creditPayAmt6m;
	}

	public void setCreditPayAmt6m(String creditPayAmt6m) {
		this.creditPayAmt6m = creditPayAmt6m;
	}

	public String getPositiveBizCnt1y() {
		return positiveBizCnt1y;
	}

	public void setPositiveBizCnt1y(String positiveBizCnt1y) {
		this.positiveBizCnt1y = positiveBizCnt1y;
	}

	public String getXfdcIndex() {
		return xfdcIndex;
	}

	public void setXfdcIndex(String xfdcIndex) {
		this.xfdcIndex = xfdcIndex;
	}

	public String getLast6mAvgAssetTotal() {
		return last6mAvgAssetTotal;
	}

	public void setLast6mAvgAssetTotal(String last6mAvgAssetTotal) {
		this.last6mAvgAssetTotal = last6mAvgAssetTotal;
	}

	public String getTotPayAmt6m() {
		return totPayAmt6m;
	}

	public void setTotPayAmt6m(String totPayAmt6m) {
		this.totPayAmt6m = totPayAmt6m;
	}

	public String getLast1yTotalActiveBizCnt() {
		return last1yTotalActiveBizCnt;
	}

	public void setLast1yTotalActiveBizCnt(String last1yTotalActiveBizCnt) {
		this.last1yTotalActiveBizCnt = last1yTotalActiveBizCnt;
	}

	public String getAdrStabilityDays() {
		return adrStabilityDays;
	}

	public void setAdrStabilityDays(String adrStabilityDays) {
		this.adrStabilityDays = adrStabilityDays;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

}
