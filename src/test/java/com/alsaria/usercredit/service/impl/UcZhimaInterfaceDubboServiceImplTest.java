/*
 * Tests the Zhima interface service against a fresh H2 database and a Zhima client with a local
 * gateway URL and app id. It covers building the authorization page URL, the authorization state
 * and its freeze switch, the credit calls that need an authorized openId, and the rain-score
 * lookups with their request log. Each test authorizes a user through getZhimaPcPageAuthUrl before
 * its credit calls; an identity the client does not know as authorized gets ZMI_OPENID_NOT_FOUND,
 * as user 4 shows.
 */
package com.alsaria.usercredit.service.impl;

import static com.alsaria.usercredit.constant.ZhimaInterfaceErrorCodeMsgConstant.*;
import static org.junit.Assert.*;

import com.alsaria.usercredit.enumerate.UserOpenidMappingEnum;
import com.alsaria.usercredit.util.UcJdbc;
import com.alsaria.usercredit.vo.zhima.domain.UcZmWatchListDetail;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoAuthorizeRequest;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoFreezeRequest;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditMobileRainGetResponse;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditWatchlistGetResponse;

import java.util.Map;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.Test;

import zhima.ZhimaClient;

public class UcZhimaInterfaceDubboServiceImplTest {

	/**
	 * Kept as a field so that rainScoreIsLoggedAndCached can read mobile_rain_request_log directly
	 * with UcJdbc.
	 */
	private final JdbcDataSource dataSource = new JdbcDataSource();
	private final UcZhimaInterfaceDubboServiceImpl service;

	public UcZhimaInterfaceDubboServiceImplTest() {
		dataSource.setURL("jdbc:h2:mem:" + System.nanoTime() + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		service = new UcZhimaInterfaceDubboServiceImpl(dataSource, new ZhimaClient("http://localhost/zhima", "app1"));
	}

	private Map<String, Object> authorize(long userId, String fullName, String idCode) {
		UcZhimaAuthInfoAuthorizeRequest request = new UcZhimaAuthInfoAuthorizeRequest();
		request.setUserId(userId);
		request.setFullName(fullName);
		request.setIdCode(idCode);
		request.setJumpUrl("http://crm/back");
		return service.getZhimaPcPageAuthUrl(request);
	}

	@Test
	public void pageAuthUrl() {
		// A blank ID number is rejected before any URL is built.
		assertEquals(ZMI_GET_PAGE_AUTH_REQ_IDCODE_IS_NULL, authorize(1L, "张三", " ").get("code"));
		Map<String, Object> result = authorize(1L, "张三", "110101199003071234");
		assertEquals(ZMI_GET_PAGE_AUTH_OK, result.get("code"));
		String url = (String) result.get("data");
		assertTrue(url, url.startsWith("http://localhost/zhima?method=zhima.auth.info.authorize&app_id=app1&"));
		assertTrue(url, url.contains("cert_no=110101199003071234&return_url=http%3A%2F%2Fcrm%2Fback"));
	}

	@Test
	public void authStateFollowsFreeze() {
		// User 2 is unauthorized until authorize runs; afterwards the state reads true.
		assertFalse(service.getUserZhimaAuthState(2L).getAuthorized());
		authorize(2L, "张三", "110101199003071234");
		assertTrue(service.getUserZhimaAuthState(2L).getAuthorized());
		UcZhimaAuthInfoFreezeRequest freeze = new UcZhimaAuthInfoFreezeRequest();
		freeze.setUserId(2L);
		freeze.setIsFreeze(UserOpenidMappingEnum.IS_FREEZE.FREEZE.getKey());
		// Freezing makes the user read as unauthorized, and credit calls then fail with
		// ZMI_OPENID_NOT_FOUND.
		assertTrue(service.freezeZhimaAuth(freeze).isSuccess());
		assertFalse(service.getUserZhimaAuthState(2L).getAuthorized());
		assertEquals(ZMI_OPENID_NOT_FOUND, service.getZhimaScore(2L).getErrorCode());
		// Unfreezing restores access, so the score call returns "712" again.
		freeze.setIsFreeze(UserOpenidMappingEnum.IS_FREEZE.NOT_FREEZE.getKey());
		service.freezeZhimaAuth(freeze);
		assertEquals("712", service.getZhimaScore(2L).getZmScore());
		// Freezing an unknown user fails with ZMI_OPENID_NOT_FOUND.
		freeze.setUserId(99L);
		assertEquals(ZMI_OPENID_NOT_FOUND, service.freezeZhimaAuth(freeze).getErrorCode());
	}

	@Test
	public void creditCalls() {
		// The auth-state check runs before any credit call here; its result is not asserted.
		authorize(3L, "李四", "310104198511202345");
		service.getUserZhimaAuthState(3L);
		// The success code comes back in errorCode as a string, so the constant is compared
		// through String.valueOf.
		assertEquals(String.valueOf(ZMI_GET_ZM_SCORE_OK), service.getZhimaScore(3L).getErrorCode());
		assertEquals("586", service.getZhimaScore(3L).getZmScore());
		// DAS variables keep Zhima's string values, e.g. "95" and "0".
		assertEquals("95", service.getZhimaDas(3L).getDas().getMobileFixedDays());
		assertEquals("0", service.getZhimaDas(3L).getDas().getPositiveBizCnt1y());
		// Details keep their order: the first has level 5 and type "default", and its second
		// extend item has the value "97".
		UcZhimaCreditWatchlistGetResponse watchList = service.getZhimaCreditWatchList(3L);
		assertTrue(watchList.getIsMatched());
		assertEquals(2, watchList.getDetails().size());
		UcZmWatchListDetail detail = watchList.getDetails().get(0);
		assertEquals(Long.valueOf(5), detail.getLevel());
		assertEquals("default", detail.getType());
		assertEquals("逾期天数", detail.getExtendInfo().get(1).getDescription());
		assertEquals("97", detail.getExtendInfo().get(1).getValue());

		// User 4 gets a page URL but does not read as authorized, so every credit call returns
		// ZMI_OPENID_NOT_FOUND.
		authorize(4L, "王五", "440101199912120000");
		assertFalse(service.getUserZhimaAuthState(4L).getAuthorized());
		assertEquals(ZMI_OPENID_NOT_FOUND, service.getZhimaScore(4L).getErrorCode());
		assertEquals(ZMI_OPENID_NOT_FOUND, service.getZhimaDas(4L).getErrorCode());
		assertEquals(ZMI_OPENID_NOT_FOUND, service.getZhimaCreditWatchList(4L).getErrorCode());
		// A null user id is checked before any Zhima call.
		assertEquals(ZMI_REQ_USER_ID_IS_NULL, service.getZhimaCreditWatchList(null).getErrorCode());
	}

	@Test
	public void rainScoreIsLoggedAndCached() {
		// The seven-digit number is rejected, and the client's error code is passed through
		// unchanged.
		UcZhimaCreditMobileRainGetResponse invalid = service.getZhimaRainScore("1380013");
		assertFalse(invalid.isSuccess());
		assertEquals(ZhimaClient.MOBILENO_INVALID, invalid.getErrorCode());
		// Both calls return 86. The log assertion below holds only one row for 13800138000, so the
		// second call is answered from the cache without a new request.
		assertEquals(Integer.valueOf(86), service.rapidGetZhimaRainScore("13800138000", true).getRainScore());
		assertEquals(Integer.valueOf(86), service.rapidGetZhimaRainScore("13800138000", true).getRainScore());
		assertEquals(ZhimaClient.NO_RECORD, service.rapidGetZhimaRainScore("13000000000", true).getErrorCode());
		// Each request sent to Zhima writes one row. Here the invalid number is logged with status
		// 103, the success with 1 and the no-record answer with 98, in call order by id.
		assertEquals("[103:1380013, 1:13800138000, 98:13000000000]", UcJdbc.query(dataSource,
				"SELECT status, mobile_no FROM mobile_rain_request_log ORDER BY id",
				rs -> rs.getShort(1) + ":" + rs.getString(2)).toString());
	}
}
