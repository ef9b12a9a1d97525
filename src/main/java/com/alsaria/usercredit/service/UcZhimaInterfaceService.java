/*
 * Declares the calls a caller makes to the credit provider: building an authorization page
 * address, checking and freezing or unfreezing a user's authorization, and fetching score, DAS
 * data, watch list and rain score. Most lookups are keyed by the user's Long id, while the two
 * rain-score lookups take a mobile number string. Results come back as typed response objects,
 * except the page address, which comes back as a loose map.
 */
package com.alsaria.usercredit.service;

import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoAuthorizeRequest;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoFreezeRequest;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaAuthInfoFreezeResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaAuthJudgeResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditDasGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditMobileRainGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditScoreGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditWatchlistGetResponse;

import java.util.Map;

public interface UcZhimaInterfaceService {
	
	 // 获取芝麻PC授权页面地址
	public Map<String, Object> getZhimaPcPageAuthUrl(UcZhimaAuthInfoAuthorizeRequest request);	
	
	// 判断用户是否已授权芝麻
	public UcZhimaAuthJudgeResponse getUserZhimaAuthState(Long userId);
	
	// 获取芝麻分
	public UcZhimaCreditScoreGetResponse getZhimaScore(Long userId);
	
	// 获取芝麻DAS评估数据
	public UcZhimaCreditDasGetResponse getZhimaDas(Long userId);

	/**
	 * 获取芝麻风险名单
	 */
	public UcZhimaCreditWatchlistGetResponse getZhimaCreditWatchList(Long userId);
	
	/**
	 * 冻结/解冻芝麻授权
	 * @param request
	 * @return
	 */
	public UcZhimaAuthInfoFreezeResponse freezeZhimaAuth(UcZhimaAuthInfoFreezeRequest request);
	
	public UcZhimaCreditMobileRainGetResponse getZhimaRainScore(String mobile);
	
	/**
	 * Takes the same mobile-number argument and returns the same response type as
	 * getZhimaRainScore, plus the caller's isCacheFirst flag.
	 */
	public UcZhimaCreditMobileRainGetResponse rapidGetZhimaRainScore(String mobile, boolean isCacheFirst);
	
}
