CREATE TABLE IF NOT EXISTS user_openid_mapping (
	user_id BIGINT PRIMARY KEY,
	full_name VARCHAR(64),
	id_code VARCHAR(32),
	open_id VARCHAR(64),
	is_freeze SMALLINT DEFAULT 0 NOT NULL
);

CREATE TABLE IF NOT EXISTS mobile_rain_request_log (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	mobile_no VARCHAR(32),
	rain_score INT,
	status SMALLINT NOT NULL,
	error_code VARCHAR(64),
	created_date TIMESTAMP NOT NULL
);
