/*
 * Answers a watch-list lookup with whether the user matched and the matching details. The tests
 * see two details for a matched user, each with a level, type, refresh time and extend items.
 */
package com.alsaria.usercredit.vo.zhima.response;

import com.alsaria.usercredit.vo.zhima.domain.UcZmWatchListDetail;
import java.util.List;

/**
 * 芝麻风险名单
 */
public class UcZhimaCreditWatchlistGetResponse extends UcZhimaResponse {

	private static final long serialVersionUID = 1L;

	private Boolean isMatched;
	private List<UcZmWatchListDetail> details;

	public Boolean getIsMatched() {
		return isMatched;
	}
	public void setIsMatched(Boolean isMatched) {
		this.isMatched = isMatched;
	}
	public List<UcZmWatchListDetail> getDetails() {
		return details;
	}
	public void setDetails(List<UcZmWatchListDetail> details) {
		this.details = details;
	}
}
