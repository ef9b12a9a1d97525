package com.alsaria.usercredit.service;

import com.alsaria.usercredit.vo.OperateRainLogVO;

import java.util.List;

/**
 * Read-side access to a user's operate rain log records, split into a total count and a paged
 * fetch so callers can compute page counts.
 */
public interface UcOperateRainLogService {
   
	/**
	 * 查询用户操作记录总数
	 * @param userId
	 * @return
	 */
	public Long countOperateRainLogsByUserId(Long userId);
	
	/**
	 * 分页查询用户操作记录
	 * @param userId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<OperateRainLogVO> queryOperateRainLogsByUserIdAndPage(Long userId, int pageNo, int pageSize);
	
}
