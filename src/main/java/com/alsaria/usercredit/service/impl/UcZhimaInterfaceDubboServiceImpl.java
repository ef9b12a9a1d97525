/*
 * Links user ids to ZhimaClient calls. getZhimaPcPageAuthUrl stores a user's full name and id code
 * in user_openid_mapping and returns an authorization URL. getUserZhimaAuthState later asks Zhima
 * about those details and, once authorized, stores the returned open_id. Score, DAS and watch-list
 * lookups go through askByOpenId, which needs a non-frozen mapping row with an open_id.
 * freezeZhimaAuth sets is_freeze, which hides the row from those lookups when it differs from
 * NOT_FREEZE. Mobile rain scores are fetched by number, and each non-blank request is logged to
 * mobile_rain_request_log with a status. rapidGetZhimaRainScore can reuse the newest successful
 * logged score.
 */
package com.alsaria.usercredit.service.impl;

import static com.alsaria.usercredit.constant.ZhimaInterfaceErrorCodeMsgConstant.*;

import com.alsaria.usercredit.enumerate.MobileRainRequestLogEnum;
import com.alsaria.usercredit.enumerate.UserOpenidMappingEnum;
import com.alsaria.usercredit.service.UcZhimaInterfaceService;
import com.alsaria.usercredit.util.UcJdbc;
import com.alsaria.usercredit.vo.zhima.domain.UcZhimaDas;
import com.alsaria.usercredit.vo.zhima.domain.UcZmDasVariable;
import com.alsaria.usercredit.vo.zhima.domain.UcZmWatchListDetail;
import com.alsaria.usercredit.vo.zhima.domain.UcZmWatchListExtendInfo;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoAuthorizeRequest;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoFreezeRequest;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaAuthInfoFreezeResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaAuthJudgeResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditDasGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditMobileRainGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditScoreGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditWatchlistGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaResponse;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.sql.DataSource;

import zhima.ZhimaClient;
import zhima.ZhimaResponse;
import zhima.ZhimaWatchDetail;

/**
 * 芝麻信用接口：用户与芝麻openId的映射存于user_openid_mapping，手机RAIN请求记录存于mobile_rain_request_log
 */
public class UcZhimaInterfaceDubboServiceImpl implements UcZhimaInterfaceService {

	/**
	 * Read once from the enum. Every mapping lookup filters on it, so frozen rows are never used.
	 */
	private static final short NOT_FREEZE = UserOpenidMappingEnum.IS_FREEZE.NOT_FREEZE.getKey();

	private final DataSource dataSource;
	private final ZhimaClient zhimaClient;

	public UcZhimaInterfaceDubboServiceImpl(DataSource dataSource, ZhimaClient zhimaClient) {
		this.dataSource = dataSource;
		this.zhimaClient = zhimaClient;
	}

	@Override
	public Map<String, Object> getZhimaPcPageAuthUrl(UcZhimaAuthInfoAuthorizeRequest request) {
		Map<String, Object> result = new HashMap<>();
		if (request == null) {
			return result(result, ZMI_GET_PAGE_AUTH_REQ_IS_NULL, ZMI_GET_PAGE_AUTH_REQ_IS_NULL_MSG);
		} else if (request.getUserId() == null) {
			return result(result, ZMI_GET_PAGE_AUTH_REQ_USER_ID_IS_NULL, ZMI_GET_PAGE_AUTH_REQ_USER_ID_IS_NULL_MSG);
		} else if (isBlank(request.getFullName())) {
			return result(result, ZMI_GET_PAGE_AUTH_REQ_FULLNAME_IS_NULL, ZMI_GET_PAGE_AUTH_REQ_FULLNAME_IS_NULL_MSG);
		} else if (isBlank(request.getIdCode())) {
			return result(result, ZMI_GET_PAGE_AUTH_REQ_IDCODE_IS_NULL, ZMI_GET_PAGE_AUTH_REQ_IDCODE_IS_NULL_MSG);
		} else if (isBlank(request.getJumpUrl())) {
			return result(result, ZMI_GET_PAGE_AUTH_REQ_JUMPURL_IS_NULL, ZMI_GET_PAGE_AUTH_REQ_JUMPURL_IS_NULL_MSG);
		}
		try {
			// Re-running this for the same user_id replaces that user's stored name and id code.
			// The row is written before the URL is requested, so it stays even if the client call
			// fails.
			UcJdbc.update(dataSource, "MERGE INTO user_openid_mapping (user_id, full_name, id_code) KEY (user_id) VALUES (?, ?, ?)",
					request.getUserId(), request.getFullName(), request.getIdCode());
			// The URL goes under data before code and msg are added. If the client call throws,
			// data is never put.
			result.put("data", zhimaClient.pageAuthUrl(request.getFullName(), request.getIdCode(), request.getJumpUrl()));
			return result(result, ZMI_GET_PAGE_AUTH_OK, ZMI_GET_PAGE_AUTH_OK_MSG);
		} catch (Exception e) {
			return result(result, ZMI_GET_PAGE_AUTH_INTERFACE_EX, ZMI_GET_PAGE_AUTH_INTERFACE_EX_MSG);
		}
	}

	@Override
	public UcZhimaAuthJudgeResponse getUserZhimaAuthState(Long userId) {
		UcZhimaAuthJudgeResponse response = new UcZhimaAuthJudgeResponse();
		if (userId == null) {
			return error(response, ZMI_REQ_USER_ID_IS_NULL, ZMI_REQ_USER_ID_IS_NULL_MSG);
		}
		try {
			List<String[]> identities = UcJdbc.query(dataSource,
					"SELECT full_name, id_code FROM user_openid_mapping WHERE user_id = ? AND is_freeze = ?",
					rs -> new String[] { rs.getString(1), rs.getString(2) }, userId, NOT_FREEZE);
			// Defaults to false, so a user with no non-frozen mapping gets a successful response
			// that says not authorized.
			response.setAuthorized(false);
			if (!identities.isEmpty()) {
				ZhimaResponse answer = zhimaClient.authQuery(identities.get(0)[0], identities.get(0)[1]);
				if (!answer.isSuccess()) {
					return error(response, answer.getErrorCode(), answer.getErrorMessage());
				}
				// Boolean.valueOf is true only for the text true in any case; a missing or other
				// value counts as not authorized.
				response.setAuthorized(Boolean.valueOf(answer.get("authorized")));
				if (response.getAuthorized()) {
					// Storing open_id is the step that later lets askByOpenId find this user.
					UcJdbc.update(dataSource, "UPDATE user_openid_mapping SET open_id = ? WHERE user_id = ?", answer.get("open_id"), userId);
				}
			}
			response.setSuccess(true);
			return response;
		} catch (Exception e) {
			return error(response, String.valueOf(ZMI_INVOKE_INTERFACE_EX), ZMI_INVOKE_INTERFACE_EX_MSG);
		}
	}

	@Override
	public UcZhimaCreditScoreGetResponse getZhimaScore(Long userId) {
		UcZhimaCreditScoreGetResponse response = new UcZhimaCreditScoreGetResponse();
		// askByOpenId returns null on any failure and has already filled the response's error
		// fields.
		ZhimaResponse answer = askByOpenId(response, userId, zhimaClient::score);
		if (answer != null) {
			response.setZmScore(answer.get("zm_score"));
			// Only this lookup overwrites the code and message with explicit OK values on success.
			response.setErrorCode(String.valueOf(ZMI_GET_ZM_SCORE_OK));
			response.setErrorMessage(ZMI_GET_ZM_SCORE_OK_MSG);
		}
		return response;
	}

	@Override
	public UcZhimaCreditDasGetResponse getZhimaDas(Long userId) {
		UcZhimaCreditDasGetResponse response = new UcZhimaCreditDasGetResponse();
		// Requests every variable the enum defines, so adding an enum constant also adds it to the
		// request.
		List<String> variables = new ArrayList<>();
		for (UcZmDasVariable variable : UcZmDasVariable.values()) {
			variables.add(variable.getZmDasVariable());
		}
		ZhimaResponse answer = askByOpenId(response, userId, openId -> zhimaClient.das(openId, variables));
		if (answer != null) {
			UcZhimaDas das = new UcZhimaDas();
			// Reads back eight variables by the same names used in the request.
			das.setMobileFixedDays(answer.get(UcZmDasVariable.MOBILE_FIXED_DAYS.getZmDasVariable()));
			das.setAdrStabilityDays(answer.get(UcZmDasVariable.ADR_STABILITY_DAYS.getZmDasVariable()));
			das.setLast1yTotalActiveBizCnt(answer.get(UcZmDasVariable.LAST_1Y_TOTAL_ACTIVE_BIZ_CNT.getZmDasVariable()));
			das.setLast6mAvgAssetTotal(answer.get(UcZmDasVariable.LAST_6M_AVG_ASSET_TOTAL.getZmDasVariable()));
			das.setTotPayAmt6m(answer.get(UcZmDasVariable.TOT_PAY_AMT_6M.getZmDasVariable()));
			das.setXfdcIndex(answer.get(UcZmDasVariable.XFDC_INDEX.getZmDasVariable()));
			das.setCreditPayAmt6m(answer.get(UcZmDasVariable.CREDIT_PAY_AMT_6M.getZmDasVariable()));
			das.setPositiveBizCnt1y(answer.get(UcZmDasVariable.POSITIVE_BIZ_CNT_1Y.getZmDasVariable()));
			response.setDas(das);
		}
		return response;
	}

	@Override
	public UcZhimaCreditWatchlistGetResponse getZhimaCreditWatchList(Long userId) {
		UcZhimaCreditWatchlistGetResponse response = new UcZhimaCreditWatchlistGetResponse();
		ZhimaResponse answer = askByOpenId(response, userId, zhimaClient::watchList);
		if (answer != null) {
			response.setIsMatched(Boolean.valueOf(answer.get("is_matched")));
			List<UcZmWatchListDetail> details = new ArrayList<>();
			for (ZhimaWatchDetail item : answer.getDetails()) {
				UcZmWatchListDetail detail = new UcZmWatchListDetail();
				detail.setBizCode(item.bizCode);
				detail.setCode(item.code);
				detail.setLevel(item.level);
				detail.setRefreshTime(item.refreshTime);
				detail.setSettlement(item.settlement);
				detail.setStatement(item.statement);
				detail.setStatus(item.status);
				detail.setType(item.type);
				List<UcZmWatchListExtendInfo> extendInfo = new ArrayList<>();
				// Each entry is read by position: index 0 is the code, 1 the description and 2 the
				// value.
				for (String[] info : item.extendInfo) {
					UcZmWatchListExtendInfo extend = new UcZmWatchListExtendInfo();
					extend.setCode(info[0]);
					extend.setDescription(info[1]);
					extend.setValue(info[2]);
					extendInfo.add(extend);
				}
				detail.setExtendInfo(extendInfo);
				details.add(detail);
			}
			response.setDetails(details);
		}
		return response;
	}

	@Override
	public UcZhimaAuthInfoFreezeResponse freezeZhimaAuth(UcZhimaAuthInfoFreezeRequest request) {
		UcZhimaAuthInfoFreezeResponse response = new UcZhimaAuthInfoFreezeResponse();
		// A null request and a null user id share one error code.
		if (request == null || request.getUserId() == null) {
			return error(response, ZMI_REQ_USER_ID_IS_NULL, ZMI_REQ_USER_ID_IS_NULL_MSG);
		}
		try {
			// Zero updated rows means the user has no mapping row. The is_freeze value is stored
			// exactly as the request gives it.
			if (UcJdbc.update(dataSource, "UPDATE user_openid_mapping SET is_freeze = ? WHERE user_id = ?", request.getIsFreeze(), request.getUserId()) == 0) {
				return error(response, ZMI_OPENID_NOT_FOUND, ZMI_OPENID_NOT_FOUND_MSG);
			}
			response.setSuccess(true);
			return response;
		} catch (Exception e) {
			return error(response, String.valueOf(ZMI_INVOKE_INTERFACE_EX), ZMI_INVOKE_INTERFACE_EX_MSG);
		}
	}

	@Override
	public UcZhimaCreditMobileRainGetResponse getZhimaRainScore(String mobile) {
		UcZhimaCreditMobileRainGetResponse response = new UcZhimaCreditMobileRainGetResponse();
		if (isBlank(mobile)) {
			return error(response, String.valueOf(ZMI_GET_MOBILE_RAIN_REQ_MOBILENO_IS_NULL), ZMI_GET_MOBILE_RAIN_REQ_MOBILENO_IS_NULL_MSG);
		}
		// Starts as the API-exception status, so the catch path below logs that status without
		// setting it again.
		MobileRainRequestLogEnum.STATUS status = MobileRainRequestLogEnum.STATUS.API_EXCEPITION;
		String zhimaErrorCode = null;
		try {
			ZhimaResponse answer = zhimaClient.mobileRain(mobile);
			if (answer.isSuccess()) {
				// A missing or non-numeric rain_score throws before anything is set. That lands in
				// the catch with the status still API exception.
				response.setRainScore(Integer.valueOf(answer.get("rain_score")));
				response.setSuccess(true);
				status = MobileRainRequestLogEnum.STATUS.SUCCESS;
			} else {
				zhimaErrorCode = answer.getErrorCode();
				error(response, zhimaErrorCode, answer.getErrorMessage());
				// Zhima's mobile-invalid code gets its own log status, separate from other Zhima
				// errors.
				status = ZhimaClient.MOBILENO_INVALID.equals(zhimaErrorCode)
						? MobileRainRequestLogEnum.STATUS.ZMCREDIT_MOBILENO_INVALID : MobileRainRequestLogEnum.STATUS.ZHIMA_RTN_ERROR;
			}
		} catch (Exception e) {
			error(response, String.valueOf(ZMI_INVOKE_INTERFACE_EX), ZMI_INVOKE_INTERFACE_EX_MSG);
		}
		// Runs after every non-blank attempt, whether it succeeded or failed. rain_score is null
		// unless the call succeeded, and error_code is set only when Zhima itself returned an
		// error. This insert is outside the try, so a failure here propagates to the caller.
		UcJdbc.update(dataSource, "INSERT INTO mobile_rain_request_log (mobile_no, rain_score, status, error_code, created_date) VALUES (?, ?, ?, ?, ?)",
				mobile, response.getRainScore(), status.getKey(), zhimaErrorCode, new Timestamp(System.currentTimeMillis()));
		return response;
	}

	@Override
	public UcZhimaCreditMobileRainGetResponse rapidGetZhimaRainScore(String mobile, boolean isCacheFirst) {
		// A blank mobile skips the cache lookup; getZhimaRainScore then returns its null-mobile
		// error without logging.
		if (isCacheFirst && !isBlank(mobile)) {
			// Only SUCCESS rows count, and the highest id wins. No age limit is applied, so any
			// earlier success is reused.
			List<Integer> cached = UcJdbc.query(dataSource,
					"SELECT rain_score FROM mobile_rain_request_log WHERE mobile_no = ? AND status = ? ORDER BY id DESC LIMIT 1",
					rs -> rs.getInt(1), mobile, MobileRainRequestLogEnum.STATUS.SUCCESS.getKey());
			if (!cached.isEmpty()) {
				// The cached response carries no error code or message, only the score and
				// success.
				UcZhimaCreditMobileRainGetResponse response = new UcZhimaCreditMobileRainGetResponse();
				response.setRainScore(cached.get(0));
				response.setSuccess(true);
				return response;
			}
		}
		return getZhimaRainScore(mobile);
	}

	/**
	 * Asks Zhima by the user's openId; on a failure it fills the response's error and returns null.
	 */
	private ZhimaResponse askByOpenId(UcZhimaResponse response, Long userId, Function<String, ZhimaResponse> call) {
		if (userId == null) {
			error(response, ZMI_REQ_USER_ID_IS_NULL, ZMI_REQ_USER_ID_IS_NULL_MSG);
			return null;
		}
		try {
			// open_id is set only after an authorized auth check, so a user who has only requested
			// a page URL is reported as not found.
			List<String> openIds = UcJdbc.query(dataSource,
					"SELECT open_id FROM user_openid_mapping WHERE user_id = ? AND is_freeze = ? AND open_id IS NOT NULL",
					rs -> rs.getString(1), userId, NOT_FREEZE);
			if (openIds.isEmpty()) {
				error(response, ZMI_OPENID_NOT_FOUND, ZMI_OPENID_NOT_FOUND_MSG);
				return null;
			}
			ZhimaResponse answer = call.apply(openIds.get(0));
			if (!answer.isSuccess()) {
				error(response, answer.getErrorCode(), answer.getErrorMessage());
				return null;
			}
			// Success is set here; callers then add their own fields to the same response.
			response.setSuccess(true);
			return answer;
		} catch (Exception e) {
			error(response, String.valueOf(ZMI_INVOKE_INTERFACE_EX), ZMI_INVOKE_INTERFACE_EX_MSG);
			return null;
		}
	}

	/**
	 * Returns the same object so callers can return it directly in one statement.
	 */
	private static <T extends UcZhimaResponse> T error(T response, String errorCode, String errorMessage) {
		response.setSuccess(false);
		response.setErrorCode(errorCode);
		response.setErrorMessage(errorMessage);
		return response;
	}

	private static Map<String, Object> result(Map<String, Object> result, int code, String msg) {
		result.put("code", code);
		result.put("msg", msg);
		return result;
	}

	/**
	 * Package-private so the rain score service can import it statically. A whitespace-only string
	 * counts as blank.
	 */
	static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}
}
