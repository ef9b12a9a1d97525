/*
 * Stand-in for one watch-list entry in an answer of the Zhima credit open platform (see
 * ZhimaClient); each extendInfo item is {code, description, value}.
 */
package zhima;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZhimaWatchDetail {
	public String bizCode;
	public String code;
	public Long level;
	public Date refreshTime;
	public Boolean settlement;
	public String statement;
	public String status;
	public String type;
	public List<String[]> extendInfo = new ArrayList<>();
}
