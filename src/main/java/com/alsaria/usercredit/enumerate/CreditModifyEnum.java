/*
 * Defines credit-score adjustment operation types, each paired with a short key and a Chinese
 * display name, plus lookups from a constant name or a key back to that display name.
 */
package com.alsaria.usercredit.enumerate;

/**
 * 信用分调整相关枚举类
 *
 */
public class CreditModifyEnum {
	
	/**
	 * 操作类型
	 *
	 */
	public static enum OPERATE_TYPE {
			PHONE_COMPLAIN((short) 1, "电话投诉"),
		    MISCARRIAGE((short) 2, "优质会员误判"),
		    BLACKLIST((short) 3, "黑名单用户"),
		    SHUADAN((short) 4, "恶意刷单"),
		    OTHERS((short) 5, "其他"),
		    SYSTERM_INIT((short) 6, "系统初始化"),
		    CS_UPDATE((short) 7, "客服手动更新"),
		    SYSTERM_UPDATE((short) 8, "系统定时更新"),
		    MOBILENO_INVALID_UPDATE((short) 9, "手机号码异常系统处理"),
		    ZHIMAREQUEST_TIMEOUT_UPDATE((short) 10, "芝麻接口请求超时处理"),
		    SYSTERM_AUTO_INIT((short) 11, "系统判断自动初始化"),
		    SYSTERM_AUTO_UPDATE((short) 12, "系统判断自动更新");
		    
		    
		    private short key;
		    private String cnName;
		    
		    private OPERATE_TYPE(short key, String cnName) {
		    	this.key = key;
		    	this.cnName = cnName;
		    }
		    
		    public String getCode() {
		    	return name();
		    }
		    
		    public String getCnName() {
		    	return cnName;
		    }
		    
		    public short getKey(){
		    	return key;
		    }
		    
		    /**
		     * Matches on the constant name, case-sensitive; an unknown or null code gives an empty
		     * string, because name() is never null and equals(null) is false.
		     */
		    public static String getCnDesc(String code) {
		    	for (OPERATE_TYPE entry : values()) {
					if (entry.getCode().equals(code)) {
						return entry.getCnName();
					}
				}
		    	return "";
		    }
		    /**
		     * The short keys widen to int for the comparison, so getCnDesc(7) returns the name of
		     * CS_UPDATE; keys 1 to 12 each match one entry and anything else gives an empty
		     * string.
		     */
		    public static String getCnDesc(int key) {
		    	for (OPERATE_TYPE entry : values()) {
					if (entry.getKey() == key) {
						return entry.getCnName();
					}
				}
		    	return "";
		    }
		    @Override
		    public String toString() {
		    	return name();
		    }
	 }
}
