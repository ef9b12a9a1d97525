/*
 * Maps each status to a short key and a Chinese label.
 */
package com.alsaria.usercredit.enumerate;

/**
 * 手机雨相关枚举类
 *
 */
public class MobileRainRequestLogEnum {
	
	/**
	 * 更新状态
	 *
	 */
	public static enum STATUS {
		SUCCESS((short) 1, "成功"),
		API_EXCEPITION((short) 99, "芝麻API异常"),
		ZHIMA_RTN_ERROR((short) 98, "芝麻返回为异常码"),
		ZMCREDIT_MOBILENO_INVALID((short) 103, "手机号码异常");
		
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
		
		/**
		 * Looks up the label by constant name; when no name matches, the input itself comes back,
		 * so getCnName("FOO") returns FOO and a null input returns null.
		 */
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
