/*
 * Exercises the rain-score service directly against a fresh in-memory H2 database. The service is
 * wired to a Zhima interface service and to the operation-log service on the same data source, so
 * every save, Zhima lookup and log write can be checked through stored rows. JUnit 4 builds a new
 * instance for each test method, so each test gets its own database. The tests cover saving
 * through Zhima, the query fallbacks to Zhima, partial updates, and paging of the logs.
 */
package com.alsaria.usercredit.service.impl;

import static com.alsaria.usercredit.constant.UserRainScoreErrorCodeMsgConstant.*;
import static org.junit.Assert.*;

import com.alsaria.usercredit.enumerate.OperateRainEnum;
import com.alsaria.usercredit.vo.OperateRainLogVO;
import com.alsaria.usercredit.vo.UserRainScoreVO;

import java.util.List;
import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import zhima.ZhimaClient;

public class UcUserRainScoreDubboServiceImplTest {

	private final UcUserRainScoreDubboServiceImpl service;
	private final UcOperateRainLogDubboServiceImpl logService;

	/**
	 * System.nanoTime in the URL gives each instance a distinct database name, so rows never leak
	 * between tests. Both services share the dataSource, so logs written by the score service are
	 * visible to logService.
	 */
	public UcUserRainScoreDubboServiceImplTest() {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:" + System.nanoTime() + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		service = new UcUserRainScoreDubboServiceImpl(dataSource,
				new UcZhimaInterfaceDubboServiceImpl(dataSource, new ZhimaClient("http://localhost/zhima", "app1")));
		logService = new UcOperateRainLogDubboServiceImpl(dataSource);
	}

	/**
	 * A null zhimaRainScore leaves the service to obtain the score elsewhere, or to store it as
	 * null, depending on the method called.
	 */
	private static UserRainScoreVO score(long userId, String mobileNo, Integer zhimaRainScore, Integer yearOperateScore) {
		UserRainScoreVO score = new UserRainScoreVO();
		score.setUserId(userId);
		score.setMobileNo(mobileNo);
		score.setZhimaRainScore(zhimaRainScore);
		score.setYearOperateScore(yearOperateScore);
		return score;
	}

	/**
	 * Every log is a CS_AJUST adjustment by customer-service user 900. Tests change only the
	 * reason, or blank the name through noName.
	 */
	private static OperateRainLogVO log(long userId, String adjustReason) {
		OperateRainLogVO log = new OperateRainLogVO();
		log.setUserId(userId);
		log.setOperateType(OperateRainEnum.OPERATE_TYPE.CS_AJUST.getKey());
		log.setCsUserId(900L);
		log.setCsUserName("客服甲");
		log.setAdjustReason(adjustReason);
		return log;
	}

	@Test
	public void saveThroughZhimaThenQueryStored() {
		// The input score is null, so 42 must be what the service fetched through Zhima for
		// 13912345678. The returned VO, the stored row and the newest log all carry it.
		Map<String, Object> saved = service.saveOrUpdateUserRainScoreByZhimaReq(score(10L, "13912345678", null, 5), log(10L, "初始化"));
		assertEquals(ZM_RAIN_SAVE_OR_UPDATE_OK, saved.get("code"));
		assertEquals(Integer.valueOf(42), ((UserRainScoreVO) saved.get("data")).getZhimaRainScore());
		assertEquals(Integer.valueOf(42), service.queryUserRainScoreByUserId(10L).getZhimaRainScore());
		// Unlike queryUserRainScoreByUserId, which returns the VO itself, this query wraps it in a
		// map under "data". That map also shows that the mobile number and yearly operate score
		// given at save time are kept.
		UserRainScoreVO stored = (UserRainScoreVO) service.queryUserRainScoreOnlyByUserId(10L).get("data");
		assertEquals("13912345678", stored.getMobileNo());
		assertEquals(Integer.valueOf(5), stored.getYearOperateScore());
		assertEquals(Integer.valueOf(42), logService.queryOperateRainLogsByUserIdAndPage(10L, 1, 10).get(0).getZhimaRainScore());

		// A name of a single space fails the customer-service-name check, so a blank name counts
		// as missing.
		assertEquals(ZM_RAIN_SAVE_OR_UPDATE_REQ_OPERATE_RAIN_LOG_CS_USER_NAME_IS_NULL,
				service.saveOrUpdateUserRainScoreFromCacheFirst(score(11L, "13000000000", null, 1), noName(log(11L, "x"))).get("code"));
		// With a valid log, the cache-first save for 13000000000 ends in the interface error code.
		// The next line shows that no row was stored for user 11.
		assertEquals(ZM_RAIN_SAVE_OR_UPDATE_INTERFACE_EX,
				service.saveOrUpdateUserRainScoreFromCacheFirst(score(11L, "13000000000", null, 1), log(11L, "x")).get("code"));
		assertNull(service.queryUserRainScoreByUserId(11L));
		// A null user id yields an error code in the map rather than an exception.
		assertEquals(ZM_RAIN_QUERY_REQ_USER_ID_IS_NULL, service.queryUserRainScoreOnlyByUserId(null).get("code"));
	}

	/**
	 * Mutates and returns the same log object.
	 */
	private static OperateRainLogVO noName(OperateRainLogVO log) {
		log.setCsUserName(" ");
		return log;
	}

	@Test
	public void queryFallsBackToZhima() {
		// With both flags false, the row is stored with the null Zhima score as given, as the next
		// assertion confirms.
		service.saveOrUpdateUserRainScore(score(20L, "15000001111", null, 3), log(20L, "导入"), false, false);
		assertNull(service.queryUserRainScoreByUserId(20L).getZhimaRainScore());
		// When the stored Zhima score is null, this query fetches 65 through Zhima and writes it
		// back; the follow-up plain query sees 65.
		Map<String, Object> byUserId = service.queryUserRainScoreByUserIdNew(20L);
		assertEquals(Integer.valueOf(65), ((UserRainScoreVO) byUserId.get("data")).getZhimaRainScore());
		assertEquals(Integer.valueOf(65), service.queryUserRainScoreByUserId(20L).getZhimaRainScore());
		// A user with no row gets the OK code with null data, not an error.
		assertEquals(ZM_RAIN_QUERY_OK, service.queryUserRainScoreByUserIdNew(21L).get("code"));
		assertNull(service.queryUserRainScoreByUserIdNew(21L).get("data"));

		// No row exists for this number, so the VO comes from Zhima with score 23. A number that
		// is already stored (15000001111) maps back to user 20.
		UserRainScoreVO byMobile = (UserRainScoreVO) service.queryUserRainScoreByMobileNo("18611112222").get("data");
		assertEquals("18611112222", byMobile.getMobileNo());
		assertEquals(Integer.valueOf(23), byMobile.getZhimaRainScore());
		assertEquals(Long.valueOf(20), ((UserRainScoreVO) service.queryUserRainScoreByMobileNo("15000001111").get("data")).getUserId());
		assertEquals(ZM_RAIN_QUERY_REQ_MOBILE_NO_IS_NULL, service.queryUserRainScoreByMobileNo(" ").get("code"));
		// "123" passes the blank check, but Zhima rejects it. The service reports
		// ZM_RAIN_SYSTEM_EXCEPTION and passes Zhima's message through under "msg".
		Map<String, Object> invalid = service.queryUserRainScoreByMobileNo("123");
		assertEquals(ZM_RAIN_SYSTEM_EXCEPTION, invalid.get("code"));
		assertEquals("mobile number 123 is invalid", invalid.get("msg"));
	}

	@Test
	public void updateOperateScoreKeepsStoredFields() {
		service.saveOrUpdateUserRainScoreByZhimaReq(score(30L, "13800138000", null, 1), log(30L, "初始化"));
		// The update has a null mobile number. The assertions below show that the stored number is
		// kept, while the Zhima, yearly and monthly scores are overwritten.
		UserRainScoreVO update = score(30L, null, 50, 7);
		update.setMonthOperateScore(2);
		assertEquals(ZM_RAIN_UPDATE_OPERATE_SCORE_OK, service.updateOperateScore(update, log(30L, "调整")).get("code"));
		UserRainScoreVO stored = service.queryUserRainScoreByUserId(30L);
		assertEquals("13800138000", stored.getMobileNo());
		assertEquals(Integer.valueOf(50), stored.getZhimaRainScore());
		assertEquals(Integer.valueOf(7), stored.getYearOperateScore());
		assertEquals(Integer.valueOf(2), stored.getMonthOperateScore());
		// A null Zhima rain score makes updateOperateScore fail with its own code.
		assertEquals(ZM_RAIN_UPDATE_OPERATE_SCORE_REQ_USER_RAIN_SCORE_ZHIMA_RAIN_SCORE_IS_NULL,
				service.updateOperateScore(score(30L, null, null, 7), log(30L, "调整")).get("code"));
	}

	@Test
	public void logsArePagedNewestFirst() {
		// Each of the three saves for user 40 appends one log row, giving a count of 3.
		for (String reason : new String[] { "一", "二", "三" }) {
			service.saveOrUpdateUserRainScore(score(40L, "13800138000", 1, 1), log(40L, reason), false, false);
		}
		assertEquals(Long.valueOf(3), logService.countOperateRainLogsByUserId(40L));
		// Pages are 1-based and newest first. With size 2, page 1 holds 三 then 二, and page 2 holds
		// 一.
		List<OperateRainLogVO> first = logService.queryOperateRainLogsByUserIdAndPage(40L, 1, 2);
		assertEquals(2, first.size());
		assertEquals("三", first.get(0).getAdjustReason());
		assertEquals(Short.valueOf(OperateRainEnum.OPERATE_TYPE.CS_AJUST.getKey()), first.get(0).getOperateType());
		assertEquals("一", logService.queryOperateRainLogsByUserIdAndPage(40L, 2, 2).get(0).getAdjustReason());
		// A user with no logs counts 0L, not null.
		assertEquals(Long.valueOf(0), logService.countOperateRainLogsByUserId(41L));
	}
}
