/*
 * Starts the credit service process. main loads the settings file from the classpath and passes it
 * to start. start builds a single H2 JdbcDataSource and a single ZhimaClient and exports the three
 * service implementations. All three implementations share that data source. The rain score
 * service is handed the same UcZhimaInterfaceService instance that is exported, so its rain score
 * lookups, caching and request logging all go through that object.
 */
package com.alsaria.usercredit;

import com.alsaria.usercredit.service.UcOperateRainLogService;
import com.alsaria.usercredit.service.UcUserRainScoreService;
import com.alsaria.usercredit.service.UcZhimaInterfaceService;
import com.alsaria.usercredit.service.impl.UcOperateRainLogDubboServiceImpl;
import com.alsaria.usercredit.service.impl.UcUserRainScoreDubboServiceImpl;
import com.alsaria.usercredit.service.impl.UcZhimaInterfaceDubboServiceImpl;

import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import org.apache.dubbo.config.ApplicationConfig;
import org.apache.dubbo.config.ProtocolConfig;
import org.apache.dubbo.config.RegistryConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.h2.jdbcx.JdbcDataSource;

import zhima.ZhimaClient;

/**
 * 启动：读取usercredit.properties，以dubbo协议（无注册中心）提供三个服务
 */
public class UserCreditProvider {

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// If the resource is missing, getResourceAsStream returns null and Properties.load fails
		// with an exception, so startup stops before anything is exported.
		try (InputStream in = UserCreditProvider.class.getResourceAsStream("/usercredit.properties")) {
			settings.load(in);
		}
		start(settings);
		System.out.println("usercredit serves its three services on dubbo port " + settings.getProperty("dubbo.port"));
		// Nothing ever counts this latch down, so the main thread waits here until the process is
		// stopped.
		new CountDownLatch(1).await();
	}

	/**
	 * Returns the bootstrap after it has started. jdbc.url, zhima.gateway.url, zhima.app.id and
	 * dubbo.port are read from settings. A missing or non-numeric dubbo.port makes
	 * Integer.parseInt throw before start is reached.
	 */
	public static DubboBootstrap start(Properties settings) {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(settings.getProperty("jdbc.url"));
		ZhimaClient zhimaClient = new ZhimaClient(settings.getProperty("zhima.gateway.url"), settings.getProperty("zhima.app.id"));
		// Built first and kept in a variable because it is both exported and injected into the
		// rain score service below.
		UcZhimaInterfaceService zhimaService = new UcZhimaInterfaceDubboServiceImpl(dataSource, zhimaClient);
		return DubboBootstrap.newInstance()
				.application(new ApplicationConfig("usercredit"))
				.registry(new RegistryConfig(RegistryConfig.NO_AVAILABLE))
				.protocol(new ProtocolConfig("dubbo", Integer.parseInt(settings.getProperty("dubbo.port"))))
				.service(service(UcZhimaInterfaceService.class, zhimaService))
				.service(service(UcUserRainScoreService.class, new UcUserRainScoreDubboServiceImpl(dataSource, zhimaService)))
				.service(service(UcOperateRainLogService.class, new UcOperateRainLogDubboServiceImpl(dataSource)))
				.start();
	}

	/**
	 * The shared type parameter makes the compiler check that ref implements the exported
	 * interface.
	 */
	private static <T> ServiceConfig<T> service(Class<T> type, T ref) {
		ServiceConfig<T> service = new ServiceConfig<>();
		service.setInterface(type);
		service.setRef(ref);
		return service;
	}
}
