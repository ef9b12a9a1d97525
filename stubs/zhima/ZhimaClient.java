/*
 * Stand-in for the Zhima credit open platform (its client SDK and its server), which can't be had
 * here. It answers from its own records, zhima-records.properties beside this package, as the
 * server would: identities that have authorized with their openId, and for each openId a credit
 * score, DAS variables and watch-list entries; rain scores by mobile number. Only the members that
 * the Zhima implementation calls are here.
 */
package zhima;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class ZhimaClient {

	public static final String OPENID_INVALID = "ZMCREDIT.openid_invalid";
	public static final String NO_RECORD = "ZMCREDIT.no_record";
	public static final String MOBILENO_INVALID = "ZMCREDIT.mobileno_invalid";

	private final String gatewayUrl;
	private final String appId;
	private final Properties records = new Properties();

	public ZhimaClient(String gatewayUrl, String appId) {
		this.gatewayUrl = gatewayUrl;
		this.appId = appId;
		try (Reader in = new InputStreamReader(ZhimaClient.class.getResourceAsStream("/zhima-records.properties"), StandardCharsets.UTF_8)) {
			records.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("zhima-records.properties can't be read", e);
		}
	}

	/** The auth.info.authorize page where the identity authorizes, returning to returnUrl. */
	public String pageAuthUrl(String certName, String certNo, String returnUrl) throws UnsupportedEncodingException {
		if (gatewayUrl == null || gatewayUrl.isEmpty()) {
			throw new IllegalStateException("no Zhima gateway URL");
		}
		return gatewayUrl + "?method=zhima.auth.info.authorize&app_id=" + URLEncoder.encode(appId, "UTF-8")
				+ "&cert_name=" + URLEncoder.encode(certName, "UTF-8") + "&cert_no=" + URLEncoder.encode(certNo, "UTF-8")
				+ "&return_url=" + URLEncoder.encode(returnUrl, "UTF-8");
	}

	/** authorized, and open_id when the identity has authorized. */
	public ZhimaResponse authQuery(String certName, String certNo) {
		String identity = records.getProperty("auth." + certNo, "");
		boolean authorized = identity.startsWith(certName + ",");
		Map<String, String> values = new HashMap<>();
		values.put("authorized", String.valueOf(authorized));
		if (authorized) {
			values.put("open_id", identity.substring(certName.length() + 1));
		}
		return new ZhimaResponse(values, null);
	}

	public ZhimaResponse score(String openId) {
		return answer(openId, "zm_score", "score." + openId);
	}

	public ZhimaResponse das(String openId, List<String> variables) {
		ZhimaResponse response = checkOpenId(openId);
		if (response != null) {
			return response;
		}
		Map<String, String> values = new HashMap<>();
		for (String variable : variables) {
			String value = records.getProperty("das." + openId + "." + variable);
			if (value == null) {
				return new ZhimaResponse(NO_RECORD, "no DAS variable " + variable);
			}
			values.put(variable, value);
		}
		return new ZhimaResponse(values, null);
	}

	/** is_matched, and the details: bizCode|code|level|refreshTime|settlement|statement|status|type|code~description~value,... */
	public ZhimaResponse watchList(String openId) {
		ZhimaResponse response = answer(openId, "is_matched", "watch." + openId);
		List<ZhimaWatchDetail> details = new ArrayList<>();
		for (int n = 1; response.isSuccess() && records.containsKey("watch." + openId + "." + n); n++) {
			String[] fields = records.getProperty("watch." + openId + "." + n).split("\\|", -1);
			ZhimaWatchDetail detail = new ZhimaWatchDetail();
			detail.bizCode = fields[0];
			detail.code = fields[1];
			detail.level = Long.valueOf(fields[2]);
			detail.refreshTime = Date.from(LocalDate.parse(fields[3]).atStartOfDay(ZoneId.systemDefault()).toInstant());
			detail.settlement = Boolean.valueOf(fields[4]);
			detail.statement = fields[5];
			detail.status = fields[6];
			detail.type = fields[7];
			for (String info : fields[8].isEmpty() ? new String[0] : fields[8].split(",")) {
				detail.extendInfo.add(info.split("~", -1));
			}
			details.add(detail);
		}
		return response.isSuccess() ? new ZhimaResponse(response.getValues(), details) : response;
	}

	public ZhimaResponse mobileRain(String mobileNo) {
		if (mobileNo == null || !mobileNo.matches("\\d{11}")) {
			return new ZhimaResponse(MOBILENO_INVALID, "mobile number " + mobileNo + " is invalid");
		}
		return answer(null, "rain_score", "rain." + mobileNo);
	}

	private ZhimaResponse checkOpenId(String openId) {
		for (Object key : records.keySet()) {
			if (key.toString().startsWith("auth.") && records.getProperty(key.toString()).endsWith("," + openId)) {
				return null;
			}
		}
		return new ZhimaResponse(OPENID_INVALID, "openId " + openId + " is unknown");
	}

	private ZhimaResponse answer(String openId, String name, String key) {
		ZhimaResponse response = openId == null ? null : checkOpenId(openId);
		if (response == null) {
			String value = records.getProperty(key);
			if (value == null) {
				return new ZhimaResponse(NO_RECORD, "no record " + key);
			}
			Map<String, String> values = new HashMap<>();
			values.put(name, value);
			response = new ZhimaResponse(values, null);
		}
		return response;
	}
}
