/*
 * Keeps shipment tracking results in the local database, with each row stamped by cachedAt and
 * treated as stale once it is more than 75 seconds old. Save methods delete any existing row with
 * the same id, stamp the current time, then create or update. Get methods look a row up by id; a
 * stale row is deleted and null is returned, and a fresh one is completed before it is returned
 * (movements loaded, or prepareSteps called). Database failures are logged and reported as false
 * or null, except in the constructor, which wraps them in a RuntimeException.
 */
package com.bralanor.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.bralanor.model.domain.AwbShipmentTracking;
import com.bralanor.model.domain.AwbShipmentTrackingMovement;
import com.bralanor.model.domain.ShipmentTrackingDetails;

import com.orhanobut.logger.Logger;

import java.sql.SQLException;
import java.util.List;

import org.joda.time.DateTime;

public class Cache {

    /**
     * A row is stale only when its age is strictly greater than this, so a row exactly 75000 ms
     * old is still served.
     */
    private static final long CACHE_LIFETIME_MILLIS = 75000L;

    private final DatabaseHelper databaseHelper;
    private final Dao<ShipmentTrackingDetails, Long> shipmentTrackingDetailsDao;
    private final Dao<AwbShipmentTracking, Long> awbShipmentTrackingDetailsDao;
    private final Dao<AwbShipmentTrackingMovement, Long> awbShipmentTrackingMovementDao;

    /**
     * All three DAOs are fetched once here. Any failure is rethrown unchecked, so a Cache never
     * exists with a missing DAO.
     */
    public Cache(final DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
        try {
            this.shipmentTrackingDetailsDao = databaseHelper.getShipmentTrackingDetailsDao();
            this.awbShipmentTrackingDetailsDao = databaseHelper.getAwbShipmentTrackingDetailsDao();
            this.awbShipmentTrackingMovementDao = databaseHelper.getAwbShipmentTrackingMovementDao();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rows are deleted one at a time through the per-id method so that each record's movement rows
     * go too. The result is true once the list query succeeds, because the per-id method logs its
     * own failures instead of throwing.
     */
    public boolean deleteAllAwbShipmentTrackingDetails() {

        try {

            final List<AwbShipmentTracking> awbShipmentTrackingList = awbShipmentTrackingDetailsDao.queryForAll();
            for (AwbShipmentTracking details : awbShipmentTrackingList) {
                this.deleteAwbShipmentTrackingDetailsById(details.id);
            }

            return true;

        } catch (Exception e) {
            Logger.e(e, "Delete all error.");
            return false;
        }

    }

    /**
     * Same loop for detail rows, which have no child rows to remove.
     */
    public boolean deleteAllShipmentTrackingDetails() {

        try {

            final List<ShipmentTrackingDetails> shipmentTrackingDetailsList = shipmentTrackingDetailsDao.queryForAll();
            for (ShipmentTrackingDetails details : shipmentTrackingDetailsList) {
                this.deleteShipmentTrackingDetailsById(details.id);
            }

            return true;

        } catch (Exception e) {
            Logger.e(e, "Delete all error.");
            return false;
        }

    }

    /**
     * Movements are removed before the parent so none are left keyed to a deleted id. If the
     * movement delete throws, the parent is kept and false is returned. A missing parent id also
     * gives false, even after matching movements were deleted.
     */
    public boolean deleteAwbShipmentTrackingDetailsById(final Long id) {

        boolean deleted = false;

        try {

            DeleteBuilder<AwbShipmentTrackingMovement, Long> awbShipmentTrackingMovementDeleteBuilder = awbShipmentTrackingMovementDao.deleteBuilder();
            awbShipmentTrackingMovementDeleteBuilder.where().eq("awb_shipment_tracking_id", id);
            awbShipmentTrackingMovementDeleteBuilder.delete();

            // deleteById reports how many rows it removed; zero means no row had this id.
            deleted = awbShipmentTrackingDetailsDao.deleteById(id) > 0;

        } catch (Exception e) {
            Logger.e(e, "Delete error.");
        }

        return deleted;
    }

    public boolean deleteShipmentTrackingDetailsById(final Long id) {
        boolean deleted = false;
        try {
            deleted = shipmentTrackingDetailsDao.deleteById(id) > 0;
        } catch (Exception e) {
            Logger.e(e, "Delete error.");
        }
        return deleted;
    }

    /**
     * Example: a row with cachedAt 1,000,000 ms read at 1,075,001 ms is 75,001 ms old, so it is
     * deleted along with its movements and null is returned. Read at 1,075,000 ms, the same row is
     * returned.
     */
    public AwbShipmentTracking getAwbShipmentTrackingDetailsById(final Long id) {

        AwbShipmentTracking awbShipmentTracking = null;

        try {

            awbShipmentTracking = awbShipmentTrackingDetailsDao.queryForId(id);

            if (awbShipmentTracking != null) {

                final DateTime now = DateTime.now();

                // cachedAt must be set, as the save methods do. A null here throws a
                // NullPointerException, which the SQLException handler does not catch.
                if (now.getMillis() - awbShipmentTracking.cachedAt.getMillis() > CACHE_LIFETIME_MILLIS) {
                    Logger.i("Cache expired - delete.");
                    deleteAwbShipmentTrackingDetailsById(id);
                    return null;
                }

                // Fetch related movements.
                final QueryBuilder<AwbShipmentTrackingMovement, Long> awbShipmentTrackingMovementQueryBuilder = awbShipmentTrackingMovementDao.queryBuilder();
                // Movements are not loaded with the parent row. They are queried by the linking
                // column on each hit, and the result replaces whatever the loaded object held.
                awbShipmentTrackingMovementQueryBuilder.where().eq("awb_shipment_tracking_id", id);
                awbShipmentTracking.movements = awbShipmentTrackingMovementDao.query(awbShipmentTrackingMovementQueryBuilder.prepare());

            }

        } catch (SQLException e) {
            Logger.e(e, "Get error.");
            return null;
        }

        return awbShipmentTracking;

    }

    /**
     * Same expiry rule as the AWB lookup. prepareSteps runs only on a fresh hit, so a caller gets
     * either a prepared object or null.
     */
    public ShipmentTrackingDetails getShipmentTrackingDetailsById(final Long id) {

        ShipmentTrackingDetails shipmentTrackingDetails = null;

        try {

            shipmentTrackingDetails = shipmentTrackingDetailsDao.queryForId(id);

            if (shipmentTrackingDetails != null) {

                final DateTime now = DateTime.now();

                if (now.getMillis() - shipmentTrackingDetails.cachedAt.getMillis() > CACHE_LIFETIME_MILLIS) {
                    Logger.i("Cache expired - delete.");
                    deleteShipmentTrackingDetailsById(id);
                    return null;
                }

                shipmentTrackingDetails.prepareSteps();

            }

        } catch (SQLException e) {
            Logger.e(e, "Get error.");
            return null;
        }

        return shipmentTrackingDetails;
    }

    public boolean saveAwbShipmentTrackingDetails(final AwbShipmentTracking awbShipmentTracking) {

        // Deleting first also drops the old movement rows, so movements missing from the new
        // object do not remain. This call logs its own errors and runs outside the try.
        deleteAwbShipmentTrackingDetailsById(awbShipmentTracking.id);

        awbShipmentTracking.cachedAt = DateTime.now();

        try {

            awbShipmentTrackingDetailsDao.createOrUpdate(awbShipmentTracking);

            // Each movement gets its own timestamp. If movements is null, the exception is caught
            // and false is returned, with the parent row already written.
            for (AwbShipmentTrackingMovement movement : awbShipmentTracking.movements) {
                movement.cachedAt = DateTime.now();
                awbShipmentTrackingMovementDao.createOrUpdate(movement);
            }

            return true;

        } catch (Exception e) {
            Logger.e(e, "Save error.");
            return false;
        }
    }

    public boolean saveShipmentTrackingDetails(final ShipmentTrackingDetails shipmentTrackingDetails) {

        // Clears any earlier row for this id before the freshly stamped copy is written.
        deleteShipmentTrackingDetailsById(shipmentTrackingDetails.id);

        shipmentTrackingDetails.cachedAt = DateTime.now();

        try {
            shipmentTrackingDetailsDao.createOrUpdate(shipmentTrackingDetails);
            return true;
        } catch (Exception e) {
            Logger.e(e, "Save error.");
            return false;
        }
    }

}
