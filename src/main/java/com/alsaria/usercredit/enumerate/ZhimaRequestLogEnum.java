/*
 * Maps request log statuses to short keys and Chinese labels; a lookup by name falls back to
 * returning the given code.
 */
package com.alsaria.usercredit.enumerate;

/**
 * 
 * 芝麻Log中相关枚举值
 *
 */
public class ZhimaRequestLogEnum {
	
	/**
	 * 芝麻Log中相关枚举值
	 *
	 */
	public static enum STATUS {
		SUCCESS((short) 1, "成功"),
		API_EXCEPITION((short) 99, "芝麻API异常"),
		ZHIMA_RTN_ERROR((short) 98, "芝麻返回为异常码"),
		MOBILE_NO_INVAILID_CORRECT((short) 103, "手机格式不正确"),
		/**
		 * Shares its label with ZHIMA_RTN_ERROR, so the label alone cannot tell the two apart;
		 * compare the keys 98 and 11, or the names, instead.
		 */
		ZHIMA_RAIN_RTN_TIMEOUT_CORRECT((short) 11, "芝麻返回为异常码");
		
		private short key;
		private String cnName;
		private STATUS(short key, String name) {
			this.key = key;
			this.cnName = name;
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
		
		public static String getCnName(String code) {
			for (STATUS item : values()) {
				if (item.getCode().equals(code)) {
					return item.getCnName();
				}
			}
			return code;
		}
		
		@Override
		public String toString() {
			return name();
		}
	}
}
