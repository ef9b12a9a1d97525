/*
 * Starts the whole provider from usercredit.properties on a free local port with an in-memory H2
 * database. It then calls the three services through Dubbo references, as a remote consumer would.
 * The calls check that a Zhima authorization, a watch-list lookup, a rain-score save and the
 * written operation log all survive the round trip, including their serialization. Both bootstraps
 * are stopped in the finally block, so a failed assertion does not leave the port bound.
 */
package com.alsaria.usercredit;

import static org.junit.Assert.*;

import com.alsaria.usercredit.enumerate.OperateRainEnum;
import com.alsaria.usercredit.service.UcOperateRainLogService;
import com.alsaria.usercredit.service.UcUserRainScoreService;
import com.alsaria.usercredit.service.UcZhimaInterfaceService;
import com.alsaria.usercredit.vo.OperateRainLogVO;
import com.alsaria.usercredit.vo.UserRainScoreVO;
import com.alsaria.usercredit.vo.zhima.request.UcZhimaAuthInfoAuthorizeRequest;
import com.alsaria.usercredit.vo.zhima.response.UcZhimaCreditWatchlistGetResponse;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.Properties;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.Test;

public class UserCreditProviderTest {

	@Test
	public void servesTheThreeServicesOverDubbo() throws Exception {
		Properties settings = new Properties();
		// ServerSocket(0) lets the system pick a free port. The socket closes at the end of this
		// try, before the provider binds that port, so the port is only likely to still be free.
		// If the properties resource is missing, the stream is null and load fails.
		try (InputStream in = getClass().getResourceAsStream("/usercredit.properties"); ServerSocket socket = new ServerSocket(0)) {
			settings.load(in);
			settings.setProperty("dubbo.port", String.valueOf(socket.getLocalPort()));
		}
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes.
		// INIT runs schema.sql whenever a connection opens.
		settings.setProperty("jdbc.url", "jdbc:h2:mem:provider;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		DubboBootstrap provider = UserCreditProvider.start(settings);
		// The consumer is a separate bootstrap instance, so it can be stopped independently of the
		// provider.
		DubboBootstrap consumer = DubboBootstrap.newInstance().application("usercredit-test");
		try {
			UcZhimaInterfaceService zhima = reference(consumer, UcZhimaInterfaceService.class, settings);
			UcUserRainScoreService rainScores = reference(consumer, UcUserRainScoreService.class, settings);
			UcOperateRainLogService rainLogs = reference(consumer, UcOperateRainLogService.class, settings);

			UcZhimaAuthInfoAuthorizeRequest request = new UcZhimaAuthInfoAuthorizeRequest();
			request.setUserId(7L);
			request.setFullName("李四");
			request.setIdCode("310104198511202345");
			request.setJumpUrl("http://crm/back");
			// Code 0 marks success here. The next assertion relies on this call having recorded
			// the user as authorized.
			assertEquals(0, zhima.getZhimaPcPageAuthUrl(request).get("code"));
			assertTrue(zhima.getUserZhimaAuthState(7L).getAuthorized());
			UcZhimaCreditWatchlistGetResponse watchList = zhima.getZhimaCreditWatchList(7L);
			// Reaching the description of the first extend item of the first detail, and the
			// refresh time, proves that the nested lists and the Date came through Dubbo.
			assertEquals("逾期金额", watchList.getDetails().get(0).getExtendInfo().get(0).getDescription());
			assertNotNull(watchList.getDetails().get(0).getRefreshTime());

			UserRainScoreVO score = new UserRainScoreVO();
			score.setUserId(7L);
			score.setMobileNo("13800138000");
			OperateRainLogVO log = new OperateRainLogVO();
			log.setUserId(7L);
			log.setOperateType(OperateRainEnum.OPERATE_TYPE.SYSTERM_INIT.getKey());
			log.setCsUserId(1L);
			log.setCsUserName("客服甲");
			log.setAdjustReason("初始化");
			// The score VO sent has no Zhima rain score, so the 86 inside the returned map's
			// "data" must have been fetched through Zhima for this mobile number. The query
			// afterwards shows that the same value was stored.
			assertEquals(Integer.valueOf(86), ((UserRainScoreVO) rainScores.saveOrUpdateUserRainScoreByZhimaReq(score, log).get("data")).getZhimaRainScore());
			assertEquals(Integer.valueOf(86), rainScores.queryUserRainScoreByUserId(7L).getZhimaRainScore());
			// Logs come back newest first, so entry 0 of page 1 (page size 10) is the log written
			// by the save above.
			OperateRainLogVO saved = rainLogs.queryOperateRainLogsByUserIdAndPage(7L, 1, 10).get(0);
			assertEquals("初始化", saved.getAdjustReason());
			assertNotNull(saved.getCreatedDate());
		} finally {
			consumer.stop();
			provider.stop();
		}
	}

	private static <T> T reference(DubboBootstrap consumer, Class<T> type, Properties settings) {
		ReferenceConfig<T> reference = new ReferenceConfig<>();
		reference.setInterface(type);
		reference.setUrl("dubbo://127.0.0.1:" + settings.getProperty("dubbo.port"));
		consumer.reference(reference);
		return reference.get();
	}
}
