/*
 * Read side of operate_rain_log. It counts a user's log rows and returns one page of them, newest
 * first. Rows are mapped through UcJdbc on the shared data source. Rows are written by the rain
 * score service, not here.
 */
package com.alsaria.usercredit.service.impl;

import com.alsaria.usercredit.service.UcOperateRainLogService;
import com.alsaria.usercredit.util.UcJdbc;
import com.alsaria.usercredit.vo.OperateRainLogVO;

import java.util.List;

import javax.sql.DataSource;

/**
 * 用户RAIN分数操作记录，存于operate_rain_log
 */
public class UcOperateRainLogDubboServiceImpl implements UcOperateRainLogService {

	private final DataSource dataSource;

	public UcOperateRainLogDubboServiceImpl(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public Long countOperateRainLogsByUserId(Long userId) {
		// COUNT(*) yields exactly one row even when the user has no logs, so get(0) returns 0 in
		// that case.
		return UcJdbc.query(dataSource, "SELECT COUNT(*) FROM operate_rain_log WHERE user_id = ?", rs -> rs.getLong(1), userId).get(0);
	}

	@Override
	public List<OperateRainLogVO> queryOperateRainLogsByUserIdAndPage(Long userId, int pageNo, int pageSize) {
		// pageNo is 1-based. For example, pageNo 3 with pageSize 20 gives OFFSET 40, which returns
		// the 41st to 60th rows in descending id order. pageNo 0 would give a negative offset.
		return UcJdbc.query(dataSource, "SELECT id, user_id, operate_type, cs_user_id, cs_user_name, adjust_reason, zhima_rain_score,"
				+ " year_operate_score, month_operate_score, created_date FROM operate_rain_log WHERE user_id = ? ORDER BY id DESC LIMIT ? OFFSET ?",
				rs -> {
					OperateRainLogVO log = new OperateRainLogVO();
					log.setId(rs.getLong(1));
					log.setUserId(rs.getLong(2));
					// getObject with a wrapper type keeps an SQL NULL as null, where getLong or
					// getInt would turn it into 0.
					log.setOperateType(rs.getObject(3, Short.class));
					log.setCsUserId(rs.getObject(4, Long.class));
					log.setCsUserName(rs.getString(5));
					log.setAdjustReason(rs.getString(6));
					log.setZhimaRainScore(rs.getObject(7, Integer.class));
					log.setYearOperateScore(rs.getObject(8, Integer.class));
					log.setMonthOperateScore(rs.getObject(9, Integer.class));
					log.setCreatedDate(rs.getTimestamp(10));
					return log;
				}, userId, pageSize, (pageNo - 1) * pageSize);
	}
}
