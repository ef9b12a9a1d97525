/*
 * Defines the freeze flag for a user openId mapping, with key 1 for frozen and 0 for not frozen,
 * plus lookups from name or key to the Chinese label.
 */
package com.alsaria.usercredit.enumerate;

/**
 * 
 * 获取用户openId映射Enum
 *
 */
public class UserOpenidMappingEnum {
	
	/**
	 * 是否冻结
	 * 0:未冻结,1冻结
	 *
	 */
	public static enum IS_FREEZE {
		FREEZE((short) 1, "冻结"),
		NOT_FREEZE((short) 0, "未冻结");
		
		private short key;
		private String cnName;
		private IS_FREEZE(short key, String name) {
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
		 * An unknown or null name gives an empty string.
		 */
		public static String getCnDesc(String code) {
			for (IS_FREEZE item : values()) {
				if (item.getCode().equals(code)) {
					return item.getCnName();
				}
			}
			return "";
		}
		/**
		 * Any key other than 0 or 1 yields an empty string.
		 */
		public static String getCnDesc(short key) {
			for (IS_FREEZE item : values()) {
				if (item.getKey()== key) {
					return item.getCnName();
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
