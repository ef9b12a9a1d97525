package com.alsaria.usercredit.vo.zhima.domain;

/**
 * 新版芝麻评估定价（DAS）模型参数项
 */
public enum UcZmDasVariable {

	/**
	 * 手机号稳定天数
	 */
	MOBILE_FIXED_DAYS,
	/**
	 * 地址稳定天数
	 */
    ADR_STABILITY_DAYS,
    /**
     * 近 1 年有效行为笔数
     */
    LAST_1Y_TOTAL_ACTIVE_BIZ_CNT,
    /**
     * 近 6 月平均资产总值
     */
    LAST_6M_AVG_ASSET_TOTAL,
    /**
     * 近 6 月消费总额
     */
    TOT_PAY_AMT_6M,
    /**
     * 消费档次指数
     */
    XFDC_INDEX,
    /**
     * 近 6 月信用类消费总额
     */
    CREDIT_PAY_AMT_6M,
    /**
     * 近 1 年正面行为笔数
     */
    POSITIVE_BIZ_CNT_1Y;

    /**
	 * 获取变量在DAS模型的名称（小写）
	 */
	public String getZmDasVariable() {
		// The model name is the constant name in lower case, for example TOT_PAY_AMT_6M becomes
		// tot_pay_amt_6m, so renaming a constant changes the wire name.
		return name().toLowerCase();
	}
}
