/*
 * Declares the read and write operations for a user's rain score: reads are keyed by user id or by
 * mobile number and mostly return loose maps, while writes take a score object together with an
 * operation log object.
 */
package com.alsaria.usercredit.service;

import com.alsaria.usercredit.vo.OperateRainLogVO;
import com.alsaria.usercredit.vo.UserRainScoreVO;

import java.util.Map;

public interface UcUserRainScoreService {
	
  public UserRainScoreVO queryUserRainScoreByUserId(Long userId);
  
	/**
	 * The only write that reports its result as an int instead of a map, and it takes two boolean
	 * flags chosen by the caller.
	 */
	public int saveOrUpdateUserRainScore(UserRainScoreVO score,
                                       OperateRainLogVO log,
                                       boolean isNeedToCalculateAll, boolean isRealTimeCall);
	
	public Map<String, Object> queryUserRainScoreOnlyByUserId(Long userId);
	
	/**
	 * 先从用户表里查，为空再从芝麻请求并存储
	 * @param userId
	 * @return
	 */
	public Map<String, Object> queryUserRainScoreByUserIdNew(Long userId);
	
	/**
	 * 先从用户表里查，为空再从芝麻请求并存储
	 * @param mobileNo
	 * @return
	 */
	public Map<String, Object> queryUserRainScoreByMobileNo(String mobileNo);
	
	public Map<String, Object> saveOrUpdateUserRainScoreFromCacheFirst(UserRainScoreVO score,
                                       OperateRainLogVO log);
	
	public Map<String, Object> saveOrUpdateUserRainScoreByZhimaReq(UserRainScoreVO score,
                                       OperateRainLogVO log);
	
	/**
	 * 此方法只更新年和月的操作积分，不调用芝麻接口
	 * @param score
	 * @param log
	 * @return
	 */
	public Map<String, Object> updateOperateScore(UserRainScoreVO score, OperateRainLogVO log);
	
}
