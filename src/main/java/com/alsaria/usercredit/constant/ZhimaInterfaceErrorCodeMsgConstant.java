/*
 * Pairs result codes with Chinese messages for calls to the Zhima credit interface, covering
 * general failures, page authentication, the Zhima score and mobile RAIN. Most codes are int, but
 * the missing-userId and openId-not-found codes are dotted String keys, so they cannot be compared
 * with the int codes.
 */
package com.alsaria.usercredit.constant;

public class ZhimaInterfaceErrorCodeMsgConstant {
	/**
	 * 芝麻（用户信用）系统异常
	 */
	public static final int ZMI_SYSTEM_EXCEPTION = -1;
	public static final String ZMI_SYSTEM_EXCEPTION_MSG = "芝麻（用户信用）系统异常";
	/**
	 * 输入参数userId 为空
	 */
	public static final String ZMI_REQ_USER_ID_IS_NULL = "zmi.userid.isnull";
	/**
	 * This has the same message text as ZMI_GET_PAGE_AUTH_REQ_USER_ID_IS_NULL (-1002) but a String
	 * type.
	 */
	public static final String ZMI_REQ_USER_ID_IS_NULL_MSG = "输入参数userId为空";
	/**
	 * 根据userId未找到相应芝麻openId
	 */
	public static final String ZMI_OPENID_NOT_FOUND = "zmi.openid.not.found";
	public static final String ZMI_OPENID_NOT_FOUND_MSG = "根据userId未找到相应芝麻openId";
	/**
	 * 芝麻接口异常
	 */
	public static final int ZMI_INVOKE_INTERFACE_EX = -10;
	/**
	 * Page authentication has its own interface-exception code, -1006, with the same message text
	 * as this one.
	 */
	public static final String ZMI_INVOKE_INTERFACE_EX_MSG = "芝麻接口异常";
	
	/**===============================芝麻页面认证===============================*/
	public static final int ZMI_GET_PAGE_AUTH_OK = 0;
	public static final String ZMI_GET_PAGE_AUTH_OK_MSG = "获取成功";
	/**
	 * 输入参数为空
	 */
	public static final int ZMI_GET_PAGE_AUTH_REQ_IS_NULL = -1001;
	/**
	 * -1001 also means a missing userId in UserRainScoreErrorCodeMsgConstant, so a code is only
	 * meaningful together with its class.
	 */
	public static final String ZMI_GET_PAGE_AUTH_REQ_IS_NULL_MSG = "输入参数为空";
	/**
	 * 输入参数userId为空
	 */
	public static final int ZMI_GET_PAGE_AUTH_REQ_USER_ID_IS_NULL = -1002;
	public static final String ZMI_GET_PAGE_AUTH_REQ_USER_ID_IS_NULL_MSG = "输入参数userId为空";
	/**
	 * 输入参数fullName为空
	 */
	public static final int ZMI_GET_PAGE_AUTH_REQ_FULLNAME_IS_NULL = -1003;
	public static final String ZMI_GET_PAGE_AUTH_REQ_FULLNAME_IS_NULL_MSG = "输入参数fullName为空";
	/**
	 * 输入参数idCode为空
	 */
	public static final int ZMI_GET_PAGE_AUTH_REQ_IDCODE_IS_NULL = -1004;
	public static final String ZMI_GET_PAGE_AUTH_REQ_IDCODE_IS_NULL_MSG = "输入参数idCode为空";
	/**
	 * 输入参数jumpUrl为空
	 */
	public static final int ZMI_GET_PAGE_AUTH_REQ_JUMPURL_IS_NULL = -1005;
	public static final String ZMI_GET_PAGE_AUTH_REQ_JUMPURL_IS_NULL_MSG = "输入参数jumpUrl为空";
	/**
	 * 芝麻接口异常
	 */
	public static final int ZMI_GET_PAGE_AUTH_INTERFACE_EX = -1006;
	public static final String ZMI_GET_PAGE_AUTH_INTERFACE_EX_MSG = "芝麻接口异常";
	
	/**===============================芝麻分===============================*/
	public static final int ZMI_GET_ZM_SCORE_OK = 0;
	public static final String ZMI_GET_ZM_SCORE_OK_MSG = "获取成功";
	
	/**===============================手机RAIN===============================*/
	/**
	 * 输入参数mobileNo为空
	 */
	public static final int ZMI_GET_MOBILE_RAIN_REQ_MOBILENO_IS_NULL = -2001;
	/**
	 * -2001 means a missing userRainScoreVO in the RAIN score class.
	 */
	public static final String ZMI_GET_MOBILE_RAIN_REQ_MOBILENO_IS_NULL_MSG = "输入参数mobileNo为空";
}
