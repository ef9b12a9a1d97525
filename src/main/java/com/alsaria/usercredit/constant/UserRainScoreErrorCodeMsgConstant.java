/*
 * Pairs each integer result code for the user RAIN score operations with a Chinese message string,
 * grouped into three blocks: querying a score, saving or updating a score, and updating the
 * operate score. Each int constant is followed by its _MSG string, and the two are meant to travel
 * together. Success is 0 in all three blocks, and each block keeps its own thousand-range of
 * negative codes (-1xxx, -2xxx, -3xxx).
 */
package com.alsaria.usercredit.constant;

/**
 * All fields are compile-time constants, so Java inlines their values into the code that reads
 * them; after changing a number here, every caller must be recompiled.
 */
public class UserRainScoreErrorCodeMsgConstant {
	/**===============================获取用户RAIN分数===============================*/
	/**
	 * 芝麻（用户Rain）系统异常
	 */
	public static final int ZM_RAIN_SYSTEM_EXCEPTION = -1;
	/**
	 * -1 lies outside the thousand-ranges used by the blocks below, so it never collides with a
	 * validation code.
	 */
	public static final String ZM_RAIN_SYSTEM_EXCEPTION_MSG = "芝麻（用户Rain）系统异常";
	/**
	 * 获取成功
	 */
	public static final int ZM_RAIN_QUERY_OK = 0;
	/**
	 * Query success is 0, the same value as ZM_RAIN_SAVE_OR_UPDATE_OK and
	 * ZM_RAIN_UPDATE_OPERATE_SCORE_OK, so 0 alone does not say which operation succeeded.
	 */
	public static final String ZM_RAIN_QUERY_OK_MSG = "获取成功";
	/**
	 * 输入参数userId 为空
	 */
	public static final int ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL = -1001;
	/**
	 * Query validation codes step down by one per input field: -1001 for userId, -1002 for
	 * mobileNo.
	 */
	public static final String ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL_MSG = "输入参数userId为空";
	/**
	 * 输入参数mobileNo 为空
	 */
	public static final int ZM_RAIN_QUERY_REQ_MOBILE_NO_IS_NULL = -1002;
	public static final String ZM_RAIN_QUERY_REQ_MOBILE_NO_IS_NULL_MSG = "输入参数mobileNo为空";
	
	
	
	/**===============================添加或更新用户手机RAIN分数===============================*/
	/**
	 * 获取成功
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_OK = 0;
	/**
	 * This message text is identical to the query success text, so the message does not tell the
	 * operations apart either.
	 */
	public static final String ZM_RAIN_SAVE_OR_UPDATE_OK_MSG = "获取成功";
	/**
	 * 输入参数userRainScoreVO 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_IS_NULL = -2001;
	/**
	 * Save-or-update codes run from -2001 to -2009 in declaration order: first the userRainScoreVO
	 * object and its userId, then the operateRainLogVO object and its fields.
	 */
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_IS_NULL_MSG = "输入参数userRainScoreVO为空";
	/**
	 * 输入参数userRainScoreVO 的userId为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL = -2002;
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL_MSG = "输入参数userRainScoreVO的userId为空";
	/**
	 * 输入参数operateRainLogVO 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_IS_NULL = -2003;
	/**
	 * -2003 covers a missing operateRainLogVO as a whole; -2004 to -2008 cover its individual
	 * fields.
	 */
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_IS_NULL_MSG = "输入参数operateRainLogVO为空";
	/**
	 * 输入参数operateRainLogVO 的csUserId 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL = -2004;
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL_MSG = "输入参数operateRainLogVO的csUserId为空";
	/**
	 * 输入参数operateRainLogVO 的csUserName 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL = -2005;
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL_MSG = "输入参数operateRainLogVO的csUserName为空";
	/**
	 * 输入参数operateRainLogVO 的adjustReason 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL = -2006;
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL_MSG = "输入参数operateRainLogVO的adjustReason为空";
	/**
	 * 输入参数operateRainLogVO 的operateType 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL = -2007;
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL_MSG = "输入参数operateRainLogVO的operateType为空";
	/**
	 * 输入参数operateRainLogVO 的userId 为空
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL = -2008;
	/**
	 * The operate log's own userId has its own code (-2008), separate from the userRainScoreVO
	 * userId (-2002).
	 */
	public static final String ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL_MSG = "输入参数operateRainLogVO的userId为空";
	/**
	 * UcUserRainScoreDubboServiceImpl.saveOrUpdateUserRainScore 添加或更新用户手机RAIN分数时异常
	 */
	public static final int ZM_RAIN_SAVE_OR_UPDATE_INTERFACE_EX = -2009;
	/**
	 * -2009 closes the block and is its only code that is not about a missing input; the message
	 * text names the method saveOrUpdateUserRainScore.
	 */
	public static final String ZM_RAIN_SAVE_OR_UPDATE_INTERFACE_EX_MSG = "UcUserRainScoreDubboServiceImpl.saveOrUpdateUserRainScore 添加或更新用户手机RAIN分数时异常";
	
	/**===============================修改用户RAIN运营评分===============================*/
	/**
	 * 获取成功
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_OK = 0;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_OK_MSG = "获取成功";
	/**
	 * 输入参数userRainScoreVO 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_IS_NULL = -3001;
	/**
	 * This block mirrors save-or-update shifted by -1000, but the extra zhimaRainScore check at
	 * -3003 pushes each later code down by one; for example, csUserId is -2004 there but -3005
	 * here.
	 */
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_IS_NULL_MSG = "输入参数userRainScoreVO为空";
	/**
	 * 输入参数userRainScoreVO 的userId为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL = -3002;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL_MSG = "输入参数userRainScoreVO的userId为空";
	/**
	 * 输入参数userRainScoreVO 的zhimaRainScore为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_ZHIMA_RAIN_SCORE_IS_NULL = -3003;
	/**
	 * zhimaRainScore is required only in this block; the save-or-update block has no code for it.
	 */
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_ZHIMA_RAIN_SCORE_IS_NULL_MSG = "输入参数userRainScoreVO的zhimaRainScore为空";
	/**
	 * 输入参数operateRainLogVO 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_IS_NULL = -3004;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_IS_NULL_MSG = "输入参数operateRainLogVO为空";
	/**
	 * 输入参数operateRainLogVO 的csUserId 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL = -3005;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL_MSG = "输入参数operateRainLogVO的csUserId为空";
	/**
	 * 输入参数operateRainLogVO 的csUserName 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL = -3006;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL_MSG = "输入参数operateRainLogVO的csUserName为空";
	/**
	 * 输入参数operateRainLogVO 的adjustReason 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL = -3007;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL_MSG = "输入参数operateRainLogVO的adjustReason为空";
	/**
	 * 输入参数operateRainLogVO 的operateType 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL = -3008;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL_MSG = "输入参数operateRainLogVO的operateType为空";
	/**
	 * 输入参数operateRainLogVO 的userId 为空
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL = -3009;
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL_MSG = "输入参数operateRainLogVO的userId为空";
	/**
	 * UcUserRainScoreDubboServiceImpl.updateOperateScore 更新用户RAIN运营评分时异常
	 */
	public static final int ZM_RAIN_UPDATE_OPERATE_SCORE_INTERFACE_EX = -3010;
	/**
	 * -3010 ends the block, and its message names updateOperateScore.
	 */
	public static final String ZM_RAIN_UPDATE_OPERATE_SCORE_INTERFACE_EX_MSG = "UcUserRainScoreDubboServiceImpl.updateOperateScore 更新用户RAIN运营评分时异常";
	
}
