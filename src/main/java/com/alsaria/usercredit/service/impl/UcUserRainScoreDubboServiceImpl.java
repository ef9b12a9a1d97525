/*
 * Keeps one rain score row per user in user_rain_score and answers queries about it. The public
 * map-returning methods validate their input and wrap results as code, msg and optional data. All
 * writes funnel into the four-argument saveOrUpdateUserRainScore. A write first merges missing
 * fields from the stored row, and optionally replaces the rain score with one fetched through the
 * injected UcZhimaInterfaceService. It then upserts the row with MERGE keyed on user_id and
 * appends a log row with the final scores. Queries read through queryScores, and withRainScore
 * fills a null rain score from the interface service and writes it back.
 */
package com.alsaria.usercredit.service.impl;

import static com.alsaria.usercredit.constant.UserRainScoreErrorCodeMsgConstant.*;
import static com.alsaria.usercredit.service.impl.UcZhimaInterfaceDubboServiceImpl.isBlank;

import com.alsaria.usercredit.service.UcUserRainScoreService;
import com.alsaria.usercredit.service.UcZhimaInterfaceService;
import com.alsaria.usercredit.util.UcException;
import com.alsaria.usercredit.util.UcJdbc;
import com.alsaria.usercredit.vo.OperateRainLogVO;
import com.alsaria.usercredit.vo.UserRainScoreVO;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditMobileRainGetResponse;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * 用户RAIN分数，存于user_rain_score；芝麻RAIN分经UcZhimaInterfaceService获取，每次添加或更新记入operate_rain_log
 */
public class UcUserRainScoreDubboServiceImpl implements UcUserRainScoreService {

	/**
	 * The string ends in WHERE, and each caller appends a condition with exactly one placeholder.
	 * queryScores maps the selected columns by position, so their order here must match it.
	 */
	private static final String SELECT_SCORE = "SELECT user_id, mobile_no, zhima_rain_score, year_operate_score, month_operate_score FROM user_rain_score WHERE ";

	private final DataSource dataSource;
	private final UcZhimaInterfaceService ucZhimaInterfaceService;

	public UcUserRainScoreDubboServiceImpl(DataSource dataSource, UcZhimaInterfaceService ucZhimaInterfaceService) {
		this.dataSource = dataSource;
		this.ucZhimaInterfaceService = ucZhimaInterfaceService;
	}

	@Override
	public UserRainScoreVO queryUserRainScoreByUserId(Long userId) {
		// Writes use MERGE keyed on user_id, so this code keeps at most one row per user. The
		// method returns null when the user has none.
		List<UserRainScoreVO> scores = queryScores("user_id = ?", userId);
		return scores.isEmpty() ? null : scores.get(0);
	}

	@Override
	public int saveOrUpdateUserRainScore(UserRainScoreVO score, OperateRainLogVO log, boolean isNeedToCalculateAll, boolean isRealTimeCall) {
		UserRainScoreVO stored = queryUserRainScoreByUserId(score.getUserId());
		if (stored != null) {
			// Each null field of the incoming score takes the stored value, so a caller can send
			// only what changes. For example, stored year 10 and month 5 with incoming year null
			// and month 8 saves year 10 and month 8. A field cannot be cleared to null this way.
			score.setMobileNo(score.getMobileNo() != null ? score.getMobileNo() : stored.getMobileNo());
			score.setZhimaRainScore(score.getZhimaRainScore() != null ? score.getZhimaRainScore() : stored.getZhimaRainScore());
			score.setYearOperateScore(score.getYearOperateScore() != null ? score.getYearOperateScore() : stored.getYearOperateScore());
			score.setMonthOperateScore(score.getMonthOperateScore() != null ? score.getMonthOperateScore() : stored.getMonthOperateScore());
		}
		// When set, the Zhima rain score always overrides both the caller's and the stored value.
		// isRealTimeCall false asks for the cached score first; true goes straight to Zhima.
		if (isNeedToCalculateAll) {
			UcZhimaCreditMobileRainGetResponse rain = ucZhimaInterfaceService.rapidGetZhimaRainScore(score.getMobileNo(), !isRealTimeCall);
			if (!rain.isSuccess()) {
				// This check runs before any SQL, so a failed lookup leaves both tables unchanged.
				throw new UcException(rain.getErrorMessage());
			}
			score.setZhimaRainScore(rain.getRainScore());
		}
		int count = UcJdbc.update(dataSource, "MERGE INTO user_rain_score (user_id, mobile_no, zhima_rain_score, year_operate_score, month_operate_score)"
				+ " KEY (user_id) VALUES (?, ?, ?, ?, ?)", score.getUserId(), score.getMobileNo(), score.getZhimaRainScore(),
				score.getYearOperateScore(), score.getMonthOperateScore());
		// The log row takes user_id, type, cs user and reason from log. Its three score columns
		// come from score after the merge and fetch, so any scores set on log are ignored. The
		// timestamp is taken from this server's clock.
		UcJdbc.update(dataSource, "INSERT INTO operate_rain_log (user_id, operate_type, cs_user_id, cs_user_name, adjust_reason, zhima_rain_score,"
				+ " year_operate_score, month_operate_score, created_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", log.getUserId(), log.getOperateType(),
				log.getCsUserId(), log.getCsUserName(), log.getAdjustReason(), score.getZhimaRainScore(), score.getYearOperateScore(),
				score.getMonthOperateScore(), new Timestamp(System.currentTimeMillis()));
		return count;
	}

	@Override
	public Map<String, Object> queryUserRainScoreOnlyByUserId(Long userId) {
		// Checked outside the try so a null id gets its own code rather than the generic system
		// one.
		if (userId == null) {
			return result(ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL, ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL_MSG, null);
		}
		try {
			// A user without a row still gets the OK code, but result leaves out the data key
			// because the value is null.
			return result(ZM_RAIN_QUERY_OK, ZM_RAIN_QUERY_OK_MSG, queryUserRainScoreByUserId(userId));
		} catch (Exception e) {
			// Any failure maps to the generic system code, and the exception's message is not
			// returned.
			return result(ZM_RAIN_SYSTEM_EXCEPTION, ZM_RAIN_SYSTEM_EXCEPTION_MSG, null);
		}
	}

	@Override
	public Map<String, Object> queryUserRainScoreByUserIdNew(Long userId) {
		if (userId == null) {
			return result(ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL, ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL_MSG, null);
		}
		try {
			UserRainScoreVO score = queryUserRainScoreByUserId(userId);
			// Unlike queryUserRainScoreOnlyByUserId, a stored row whose rain score is null is
			// completed through withRainScore.
			return score == null ? result(ZM_RAIN_QUERY_OK, ZM_RAIN_QUERY_OK_MSG, null) : withRainScore(score);
		} catch (Exception e) {
			return result(ZM_RAIN_SYSTEM_EXCEPTION, ZM_RAIN_SYSTEM_EXCEPTION_MSG, null);
		}
	}

	@Override
	public Map<String, Object> queryUserRainScoreByMobileNo(String mobileNo) {
		if (isBlank(mobileNo)) {
			return result(ZM_RAIN_QUERY_REQ_MOBILE_NO_IS_NULL, ZM_RAIN_QUERY_REQ_MOBILE_NO_IS_NULL_MSG, null);
		}
		try {
			List<UserRainScoreVO> scores = queryScores("mobile_no = ?", mobileNo);
			// An unknown mobile gets a fresh VO with no userId. withRainScore then still fetches a
			// score but has no row to update. The number is set from the argument so Zhima is
			// asked about the requested mobile.
			UserRainScoreVO score = scores.isEmpty() ? new UserRainScoreVO() : scores.get(0);
			score.setMobileNo(mobileNo);
			return withRainScore(score);
		} catch (Exception e) {
			return result(ZM_RAIN_SYSTEM_EXCEPTION, ZM_RAIN_SYSTEM_EXCEPTION_MSG, null);
		}
	}

	@Override
	public Map<String, Object> saveOrUpdateUserRainScoreFromCacheFirst(UserRainScoreVO score, OperateRainLogVO log) {
		// isRealTimeCall false, so a previously logged successful score for the mobile is reused
		// when one exists.
		return saveOrUpdateUserRainScore(score, log, false);
	}

	@Override
	public Map<String, Object> saveOrUpdateUserRainScoreByZhimaReq(UserRainScoreVO score, OperateRainLogVO log) {
		// isRealTimeCall true, so Zhima is called on every request.
		return saveOrUpdateUserRainScore(score, log, true);
	}

	@Override
	public Map<String, Object> updateOperateScore(UserRainScoreVO score, OperateRainLogVO log) {
		// The checks run in this order and the first failing one decides the code. Unlike the save
		// path, the caller must supply zhimaRainScore, because no score is fetched here.
		if (score == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_IS_NULL_MSG, null);
		} else if (score.getUserId() == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL_MSG, null);
		} else if (score.getZhimaRainScore() == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_ZHIMA_RAIN_SCORE_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_ZHIMA_RAIN_SCORE_IS_NULL_MSG, null);
		} else if (log == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_IS_NULL_MSG, null);
		} else if (log.getCsUserId() == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL_MSG, null);
		} else if (isBlank(log.getCsUserName())) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL_MSG, null);
		} else if (isBlank(log.getAdjustReason())) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL_MSG, null);
		} else if (log.getOperateType() == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL_MSG, null);
		} else if (log.getUserId() == null) {
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL, ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL_MSG, null);
		}
		try {
			// Both flags false, so the caller's scores are saved as given, with null year and
			// month filled from the stored row, and no Zhima call is made.
			saveOrUpdateUserRainScore(score, log, false, false);
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_OK, ZM_RAIN_UPDATE_OPERATE_SCORE_OK_MSG, score);
		} catch (Exception e) {
			// The exception's message is replaced by the fixed one here, unlike the save path
			// below.
			return result(ZM_RAIN_UPDATE_OPERATE_SCORE_INTERFACE_EX, ZM_RAIN_UPDATE_OPERATE_SCORE_INTERFACE_EX_MSG, null);
		}
	}

	/**
	 * Checks the input, then saves with the rain score from Zhima, from the request log first unless isRealTimeCall.
	 */
	private Map<String, Object> saveOrUpdateUserRainScore(UserRainScoreVO score, OperateRainLogVO log, boolean isRealTimeCall) {
		// Same checks as updateOperateScore except zhimaRainScore, which the write fetches from
		// Zhima.
		if (score == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_IS_NULL_MSG, null);
		} else if (score.getUserId() == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_USER_RAIN_SCORE_USER_ID_IS_NULL_MSG, null);
		} else if (log == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_IS_NULL_MSG, null);
		} else if (log.getCsUserId() == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_ID_IS_NULL_MSG, null);
		} else if (isBlank(log.getCsUserName())) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL_MSG, null);
		} else if (isBlank(log.getAdjustReason())) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_ADJUST_REASON_IS_NULL_MSG, null);
		} else if (log.getOperateType() == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_OPERATE_TYPE_IS_NULL_MSG, null);
		} else if (log.getUserId() == null) {
			return result(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL, ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_USER_ID_IS_NULL_MSG, null);
		}
		try {
			saveOrUpdateUserRainScore(score, log, true, isRealTimeCall);
			return result(ZM_RAIN_SAVE_OR_UPDATE_OK, ZM_RAIN_SAVE_OR_UPDATE_OK_MSG, score);
		} catch (Exception e) {
			// Passes the exception's message as msg, so a Zhima error message raised by the write
			// reaches the caller.
			return result(ZM_RAIN_SAVE_OR_UPDATE_INTERFACE_EX, e.getMessage(), null);
		}
	}

	/**
	 * A score without a rain score gets it from Zhima (cache first) and, where the user has a row, saves it there.
	 */
	private Map<String, Object> withRainScore(UserRainScoreVO score) {
		if (score.getZhimaRainScore() == null) {
			// Always cache first here, so repeated queries for the same mobile reuse a logged
			// successful score.
			UcZhimaCreditMobileRainGetResponse rain = ucZhimaInterfaceService.rapidGetZhimaRainScore(score.getMobileNo(), true);
			if (!rain.isSuccess()) {
				// The error message comes from the interface service's response, with no data
				// attached.
				return result(ZM_RAIN_SYSTEM_EXCEPTION, rain.getErrorMessage(), null);
			}
			score.setZhimaRainScore(rain.getRainScore());
			if (score.getUserId() != null) {
				UcJdbc.update(dataSource, "UPDATE user_rain_score SET zhima_rain_score = ? WHERE user_id = ?", score.getZhimaRainScore(), score.getUserId());
			}
		}
		return result(ZM_RAIN_QUERY_OK, ZM_RAIN_QUERY_OK_MSG, score);
	}

	private List<UserRainScoreVO> queryScores(String condition, Object value) {
		// The score columns are read with getObject, so a NULL rain score stays null. A null rain
		// score is what makes withRainScore fetch one.
		return UcJdbc.query(dataSource, SELECT_SCORE + condition, rs -> {
			UserRainScoreVO score = new UserRainScoreVO();
			score.setUserId(rs.getLong(1));
			score.setMobileNo(rs.getString(2));
			score.setZhimaRainScore(rs.getObject(3, Integer.class));
			score.setYearOperateScore(rs.getObject(4, Integer.class));
			score.setMonthOperateScore(rs.getObject(5, Integer.class));
			return score;
		}, value);
	}

	/**
	 * The data key is present only for non-null data, so callers should test code rather than the
	 * key. A fresh HashMap is built on every call.
	 */
	private static Map<String, Object> result(int code, String msg, Object data) {
		Map<String, Object> result = new HashMap<>();
		result.put("code", code);
		result.put("msg", msg);
		if (data != null) {
			result.put("data", data);
		}
		return result;
	}
}
