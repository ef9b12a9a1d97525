/*
 * Lists operation types, each with a short key from 0 to 7 and a Chinese label. Lookups by name or
 * by key return that label, or an empty string when nothing matches.
 */
package com.alsaria.usercredit.enumerate;

/**
 * 雨滴调整相关枚举类
 *
 */
public class OperateRainEnum {
	
	/**
	 * 操作类型
	 *
	 */
	public static enum OPERATE_TYPE {
		    SYSTERM_INIT((short) 0, "系统同步"),
		    CS_AJUST((short) 1, "客服手工调整"),
		    CS_UPDATE((short) 2, "客服同步"),
		    SYSTERM_UPDATE((short) 3, "定时更新"),
		    MOBILENO_INVALID_UPDATE((short) 4, "手机号码异常系统处理"),
		    ZHIMAREQUEST_TIMEOUT_UPDATE((short) 5, "芝麻接口请求超时处理"),
		    SYSTERM_AUTO_INIT((short) 6, "系统判断自动初始化"),
		    SYSTERM_AUTO_UPDATE((short) 7, "系统判断自动更新");
		    
		    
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
		    
		    public static String getCnDesc(String code) {
		    	for (OPERATE_TYPE entry : values()) {
					if (entry.getCode().equals(code)) {
						return entry.getCnName();
					}
				}
		    	return "";
		    }
		    /**
		     * Takes a short, so an int literal needs a cast: getCnDesc((short) 2) returns the
		     * label of CS_UPDATE, while getCnDesc(2) does not compile. Keys here start at 0,
		     * unlike CreditModifyEnum, whose keys start at 1.
		     */
		    public static String getCnDesc(short key) {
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
