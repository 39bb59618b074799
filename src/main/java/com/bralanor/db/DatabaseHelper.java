/*
 * Opens the app's SQLite file through OrmLite, creates the three tracking tables when the file is
 * new, and holds one lazily built DAO per entity for Cache to use. Any version upgrade drops all
 * three tables and recreates them empty, so cached rows are thrown away. close clears the held
 * DAOs, so the next getter call builds new ones.
 */
package com.bralanor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.AwbShipmentTrackingMovement;
import com.bralanor.model.domain.ShipmentTrackingDetails;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * Raising this value makes onUpgrade run on next open, which empties every table.
	 */
	private static final int DB_VERSION = 7;
	private static final String DB_NAME = "yurtici_kargo.db";

	private Dao<ShipmentTrackingDetails, Long> shipmentTrackingDetailsDao;
	private Dao<AwbShipmentTracking, Long> awbShipmentTrackingDetailsDao;
	private Dao<AwbShipmentTrackingMovement, Long> awbShipmentTrackingMovementDao;

	public DatabaseHelper(final Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// Opening the writable database here makes onCreate or onUpgrade run during construction
		// rather than on the first query.
		getWritableDatabase();
	}

	@Override
	public void close() {
		// The DAO fields are cleared after the connection closes so that later getter calls do not
		// reuse DAOs bound to it.
		super.close();
		shipmentTrackingDetailsDao = null;
		awbShipmentTrackingDetailsDao = null;
		awbShipmentTrackingMovementDao = null;
	}

	/**
	 * Built on the first call and reused until close.
	 */
	public Dao<AwbShipmentTracking, Long> getAwbShipmentTrackingDetailsDao() throws SQLException {
		if (awbShipmentTrackingDetailsDao == null) {
			awbShipmentTrackingDetailsDao = getDao(AwbShipmentTracking.class);
		}
		return awbShipmentTrackingDetailsDao;
	}

	public Dao<AwbShipmentTrackingMovement, Long> getAwbShipmentTrackingMovementDao() throws SQLException {
		if (awbShipmentTrackingMovementDao == null) {
			awbShipmentTrackingMovementDao = getDao(AwbShipmentTrackingMovement.class);
		}
		return awbShipmentTrackingMovementDao;
	}

	public Dao<ShipmentTrackingDetails, Long> getShipmentTrackingDetailsDao() throws SQLException {
		if (shipmentTrackingDetailsDao == null) {
			shipmentTrackingDetailsDao = getDao(ShipmentTrackingDetails.class);
		}
		return shipmentTrackingDetailsDao;
	}

	@Override
	public void onCreate(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, ShipmentTrackingDetails.class);
			TableUtils.createTable(connectionSource, AwbShipmentTracking.class);
			TableUtils.createTable(connectionSource, AwbShipmentTrackingMovement.class);
		} catch(SQLException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {
		try {
			TableUtils.dropTable(connectionSource, ShipmentTrackingDetails.class, true);
			TableUtils.dropTable(connectionSource, AwbShipmentTracking.class, true);
			TableUtils.dropTable(connectionSource, AwbShipmentTrackingMovement.class, true);
			onCreate(sqLiteDatabase, connectionSource);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}

}
