/*
 * Runs one SQL statement per call against a DataSource. Each call takes a new connection and
 * closes the connection, statement and result set through try-with-resources. Parameters are bound
 * in order to the placeholders. No transaction spans two calls, so a caller that issues two
 * updates gets two independent commits under the data source's default behavior.
 */
package com.alsaria.usercredit.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Plain JDBC with ? parameters; an SQLException comes back as a UcException.
 */
public class UcJdbc {

	/**
	 * Called once per row with the cursor already on that row. An SQLException it throws is
	 * wrapped like any other.
	 */
	public interface RowMapper<T> {
		T map(ResultSet rs) throws SQLException;
	}

	public static int update(DataSource dataSource, String sql, Object... params) {
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			bind(statement, params);
			return statement.executeUpdate();
		} catch (SQLException e) {
			// The failing SQL text goes into the exception with the original as its cause.
			throw new UcException(sql, e);
		}
	}

	public static <T> List<T> query(DataSource dataSource, String sql, RowMapper<T> mapper, Object... params) {
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = connection.prepareStatement(sql)) {
			bind(statement, params);
			try (ResultSet rs = statement.executeQuery()) {
				// A query that matches nothing returns an empty list, not null.
				List<T> rows = new ArrayList<>();
				while (rs.next()) {
					rows.add(mapper.map(rs));
				}
				return rows;
			}
		} catch (SQLException e) {
			throw new UcException(sql, e);
		}
	}

	private static void bind(PreparedStatement statement, Object... params) throws SQLException {
		for (int i = 0; i < params.length; i++) {
			// JDBC parameter indexes are 1-based, so params[0] binds the first placeholder.
			statement.setObject(i + 1, params[i]);
		}
	}
}
