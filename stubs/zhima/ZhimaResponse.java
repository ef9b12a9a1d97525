/*
 * Stand-in for an answer of the Zhima credit open platform (see ZhimaClient): success, or an error
 * code and message; the answer's fields by their Zhima names, and the watch-list details.
 */
package zhima;

import java.util.List;
import java.util.Map;

public class ZhimaResponse {

	private final boolean success;
	private final String errorCode;
	private final String errorMessage;
	private final Map<String, String> values;
	private final List<ZhimaWatchDetail> details;

	ZhimaResponse(Map<String, String> values, List<ZhimaWatchDetail> details) {
		this.success = true;
		this.errorCode = null;
		this.errorMessage = null;
		this.values = values;
		this.details = details;
	}

	ZhimaResponse(String errorCode, String errorMessage) {
		this.success = false;
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
		this.values = null;
		this.details = null;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String get(String name) {
		return values.get(name);
	}

	Map<String, String> getValues() {
		return values;
	}

	public List<ZhimaWatchDetail> getDetails() {
		return details;
	}
}
