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

CREATE TABLE IF NOT EXISTS user_rain_score (
	user_id BIGINT PRIMARY KEY,
	mobile_no VARCHAR(32),
	zhima_rain_score INT,
	year_operate_score INT,
	month_operate_score INT
);

CREATE TABLE IF NOT EXISTS operate_rain_log (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT NOT NULL,
	operate_type SMALLINT,
	cs_user_id BIGINT,
	cs_user_name VARCHAR(64),
	adjust_reason VARCHAR(255),
	zhima_rain_score INT,
	year_operate_score INT,
	month_operate_score INT,
	created_date TIMESTAMP NOT NULL
);
