/*
 * Maps one shipment's tracking record to a database table and works out how its progress is drawn.
 * ORMLite stores the annotated public fields. After a row is loaded, prepareSteps turns the total
 * and current status counts into an ordered list of Step values and picks the current one, so the
 * UI can read each step's icons and label. getChartImageResourceId uses the same two counts, plus
 * the delivered and reject fields, to pick a progress-chart drawable. The step list is never
 * stored, so prepareSteps must run before steps or currentStep are read.
 */
package com.bralanor.model.domain;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.bralanor.android.R;
import com.bralanor.util.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "shipment_tracking_details")
public class ShipmentTrackingDetails {

    /**
     * Tracking stages in delivery order, each mapped to an active icon, a passive icon and a
     * label; stepNumber is the 1-based position of the constant.
     */
    public enum Step {

        COLLECTED(1),
        AT_DEPARTURE_BRANCH(2),
        ON_TRANSIT(3),
        AT_DESTINATION_BRANCH(4),
        OUT_FOR_DELIVERY(5),
        COMPLETE(6);

        private final int stepNumber;

        Step(final int stepNumber) {
            this.stepNumber = stepNumber;
        }

        /**
         * The active, passive and label getters each switch over every constant, so a new constant
         * needs a case in all three.
         */
        public int getActiveIconImageResourceId() {
            switch (this) {
                case COLLECTED:
                    return R.drawable.gonderi_takibi_home_icon_active;
                case AT_DEPARTURE_BRANCH:
                    return R.drawable.gonderi_takibi_cikis_subesi_icon_active;
                case ON_TRANSIT:
                    return R.drawable.gonderi_takibi_tasima_durumu_icon_active;
                case AT_DESTINATION_BRANCH:
                    return R.drawable.gonderi_takibi_varis_subesi_icon_active;
                case OUT_FOR_DELIVERY:
                    return R.drawable.gonderi_takibi_dagitima_cikti_icon_active;
                case COMPLETE:
                    return R.drawable.gonderi_takibi_teslim_edildi_icon_active;
                default:
                    // A switch over an enum does not count as exhaustive for the compiler, so this
                    // default lets the method compile; it throws only for a constant that has no
                    // case above.
                    throw new RuntimeException("Unexpected case: " + this);
            }
        }

        public int getPassiveIconImageResourceId() {
            switch (this) {
                case COLLECTED:
                    return R.drawable.gonderi_takibi_home_icon_passive;
                case AT_DEPARTURE_BRANCH:
                    return R.drawable.gonderi_takibi_cikis_subesi_icon_passive;
                case ON_TRANSIT:
                    return R.drawable.gonderi_takibi_tasima_durumu_icon_passive;
                case AT_DESTINATION_BRANCH:
                    return R.drawable.gonderi_takibi_varis_subesi_icon_passive;
                case OUT_FOR_DELIVERY:
                    return R.drawable.gonderi_takibi_dagitima_cikti_icon_passive;
                case COMPLETE:
                    return R.drawable.gonderi_takibi_teslim_edildi_icon_passive;
                default:
                    throw new RuntimeException("Unexpected case: " + this);
            }
        }

        public int getLabelStringResourceId() {
            switch (this) {
                case COLLECTED:
                    return R.string.tracking_details_step_1_description;
                case AT_DEPARTURE_BRANCH:
                    return R.string.tracking_details_step_2_description;
                case ON_TRANSIT:
                    return R.string.tracking_details_step_3_description;
                case AT_DESTINATION_BRANCH:
                    return R.string.tracking_details_step_4_description;
                case OUT_FOR_DELIVERY:
                    return R.string.tracking_details_step_5_description;
                case COMPLETE:
                    return R.string.tracking_details_step_6_description;
                default:
                    throw new RuntimeException("Unexpected case: " + this);
            }
        }
    }

    /**
     * Primary key, and the only field that equals compares.
     */
    @DatabaseField(columnName = "id", id = true)
    public long id;

    /**
     * ORMLite's DATE_TIME type is what lets these Joda DateTime fields be persisted.
     */
    @DatabaseField(columnName = "delivery_date", dataType = DataType.DATE_TIME)
    public DateTime deliveryDate;

    @DatabaseField(columnName = "departure_county_id")
    public long deliveryCountyId;

    @DatabaseField(columnName = "delivery_city_id")
    public long deliveryCityId;

    @DatabaseField(columnName = "departure_county_name")
    public String deliveryCountyName;

    @DatabaseField(columnName = "delivery_city_name")
    public String deliveryCityName;

    @DatabaseField(columnName = "delivered_to")
    public String deliveredTo;

    @DatabaseField(columnName = "departure_country_id")
    public long departureCountyId;

    @DatabaseField(columnName = "departure_city_id")
    public long departureCityId;

    @DatabaseField(columnName = "departure_country_name")
    public String departureCountyName;

    @DatabaseField(columnName = "departure_city_name")
    public String departureCityName;

    @DatabaseField(columnName = "contact_to_call_center")
    public boolean contactToCallCenter;

    @DatabaseField(columnName = "document_number")
    public String documentNumber;

    @DatabaseField(columnName = "title")
    public String title;

    @DatabaseField(columnName = "call_center_phone")
    public String callCenterPhone;

    @DatabaseField(columnName = "sender")
    public String sender;

    @DatabaseField(columnName = "departure_unit_id")
    public String departureUnitId;

    @DatabaseField(columnName = "delivery_unit_id")
    public String deliveryUnitId;

    /**
     * Read only when the total is five: true gives the layout without COLLECTED, false gives the
     * one without OUT_FOR_DELIVERY.
     */
    @DatabaseField(columnName = "is_address_delivery")
    public boolean isAddressDelivery;

    @DatabaseField(columnName = "estimated_delivery_date", dataType = DataType.DATE_TIME)
    public DateTime estimatedDeliveryDate;

    @DatabaseField(columnName = "shipment_date", dataType = DataType.DATE_TIME)
    public DateTime shipmentDate;

    @DatabaseField(columnName = "is_campaign_shipment")
    public boolean isCampaignShipment;

    @DatabaseField(columnName = "shipment_status_description")
    public String shipmentStatusDescription;

    @DatabaseField(columnName = "delivery_unit_name")
    public String deliveryUnitName;

    @DatabaseField(columnName = "receiver")
    public String receiver;

    /**
     * Read only at the last step of the chart: zero, with isDelivered true, gives the plain
     * delivered image, and any other value gives a separate one.
     */
    @DatabaseField(columnName = "reject_status")
    public int rejectStatus;

    @DatabaseField(columnName = "shipment_status")
    public String shipmentStatus;

    @DatabaseField(columnName = "departure_unit_name")
    public String departureUnitName;

    @DatabaseField(columnName = "last_process_date", dataType = DataType.DATE_TIME)
    public DateTime lastProcessDate;

    /**
     * 1-based position of the current status within shipmentTotalStatusCount; prepareSteps indexes
     * the step list with this value minus one.
     */
    @DatabaseField(columnName = "shipment_status_count")
    public int shipmentStatusCount;

    /**
     * Number of stages this shipment goes through; 4, 5 and 6 each have their own chart drawables,
     * and prepareSteps gives 4 and 5 their own step layouts.
     */
    @DatabaseField(columnName = "shipment_total_status_count")
    public int shipmentTotalStatusCount;

    @DatabaseField(columnName = "ratable")
    public boolean ratable;

    /**
     * With no dataType given, ORMLite stores an enum by its constant name.
     */
    @DatabaseField(columnName = "request_channel")
    public Shipment.RequestChannel requestChannel;

    @DatabaseField(columnName = "update_date_time", dataType = DataType.DATE_TIME)
    public DateTime updateDateTime;

    @DatabaseField(columnName = "product_name")
    public String productName;

    @DatabaseField(columnName = "cached_at", dataType = DataType.DATE_TIME)
    public DateTime cachedAt;

    /**
     * At the last step of the chart, this field and rejectStatus together pick one of three
     * images.
     */
    @DatabaseField(columnName = "is_delivered")
    public boolean isDelivered;

    @Override
    public boolean equals(Object other) {
        // A null argument makes the field access throw, and any other type makes the cast throw;
        // both are caught, so equals returns false instead of propagating.
        try {
            ShipmentTrackingDetails that = (ShipmentTrackingDetails) other;
            return this.id == that.id;
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * Filled by prepareSteps; it has no DatabaseField annotation and is marked transient, so it is
     * never stored and is null on a freshly loaded row.
     */
    public transient List<Step> steps;

    public transient Step currentStep;

    /**
     * Rebuilds steps from scratch on each call, so calling it again after the counts change
     * refreshes both steps and currentStep.
     */
    public void prepareSteps() {
        steps = new ArrayList<Step>();
        // Four stages: neither COLLECTED nor OUT_FOR_DELIVERY.
        if (shipmentTotalStatusCount == 4) {
            steps.add(Step.AT_DEPARTURE_BRANCH);
            steps.add(Step.ON_TRANSIT);
            steps.add(Step.AT_DESTINATION_BRANCH);
            steps.add(Step.COMPLETE);
        } else if (shipmentTotalStatusCount == 5) {
            if (isAddressDelivery) {
                steps.add(Step.AT_DEPARTURE_BRANCH);
                steps.add(Step.ON_TRANSIT);
                steps.add(Step.AT_DESTINATION_BRANCH);
                steps.add(Step.OUT_FOR_DELIVERY);
                steps.add(Step.COMPLETE);
            } else {
                steps.add(Step.COLLECTED);
                steps.add(Step.AT_DEPARTURE_BRANCH);
                steps.add(Step.ON_TRANSIT);
                steps.add(Step.AT_DESTINATION_BRANCH);
                steps.add(Step.COMPLETE);
            }
        } else {
            // Any other total, including 6 or an unexpected value, gets all six stages in
            // declaration order.
            steps.add(Step.COLLECTED);
            steps.add(Step.AT_DEPARTURE_BRANCH);
            steps.add(Step.ON_TRANSIT);
            steps.add(Step.AT_DESTINATION_BRANCH);
            steps.add(Step.OUT_FOR_DELIVERY);
            steps.add(Step.COMPLETE);
        }

        // For example, a total of 5 with isAddressDelivery true and a current count of 4 gives
        // index 3, which is OUT_FOR_DELIVERY. A count of 0, or one larger than the list, throws
        // IndexOutOfBoundsException.
        currentStep = steps.get(shipmentStatusCount - 1);
    }

    /**
     * Picks a chart drawable from the total stage count and the current count, so counts 1 to
     * total minus one each map to a fixed image. Only at the last step do isDelivered and
     * rejectStatus matter.
     */
    public int getChartImageResourceId() {
        if (shipmentTotalStatusCount == 6) {
            if (shipmentStatusCount == 1) {
                return R.drawable.gt_6_chart_1;
            } else if (shipmentStatusCount == 2) {
                return R.drawable.gt_6_chart_2;
            } else if (shipmentStatusCount == 3) {
                return R.drawable.gt_6_chart_3;
            } else if (shipmentStatusCount == 4) {
                return R.drawable.gt_6_chart_4;
            } else if (shipmentStatusCount == 5) {
                return R.drawable.gt_6_chart_5;
            } else if (shipmentStatusCount == 6) {
                // For example, total 6 and count 6 with isDelivered true and rejectStatus 0 gives
                // gt_6_chart_6. A nonzero rejectStatus gives gt_6_chart_8, and isDelivered false
                // gives gt_6_chart_7.
                if (isDelivered) {
                    if (rejectStatus == 0) {
                        return R.drawable.gt_6_chart_6;
                    }
                    return R.drawable.gt_6_chart_8;
                }
                return R.drawable.gt_6_chart_7;
            }
        } else if (shipmentTotalStatusCount == 5) {
            if (shipmentStatusCount == 1) {
                return R.drawable.gt_5_chart_1;
            } else if (shipmentStatusCount == 2) {
                return R.drawable.gt_5_chart_2;
            } else if (shipmentStatusCount == 3) {
                return R.drawable.gt_5_chart_3;
            } else if (shipmentStatusCount == 4) {
                return R.drawable.gt_5_chart_4;
            } else if (shipmentStatusCount == 5) {
                if (isDelivered) {
                    if (rejectStatus == 0) {
                        return R.drawable.gt_5_chart_5;
                    }
                    return R.drawable.gt_5_chart_7;
                }
                return R.drawable.gt_5_chart_6;
            }
        } else if (shipmentTotalStatusCount == 4) {
            if (shipmentStatusCount == 1) {
                return R.drawable.gt_4_chart_1;
            } else if (shipmentStatusCount == 2) {
                return R.drawable.gt_4_chart_2;
            } else if (shipmentStatusCount == 3) {
                return R.drawable.gt_4_chart_3;
            } else if (shipmentStatusCount == 4) {
                if (isDelivered) {
                    if (rejectStatus == 0) {
                        return R.drawable.gt_4_chart_4;
                    }
                    return R.drawable.gt_4_chart_6;
                }
                return R.drawable.gt_4_chart_5;
            }
        }
        // Reached for a total other than 4, 5 or 6, or a count outside 1 to total. prepareSteps
        // accepts any total, but this method does not.
        throw new RuntimeException(
                String.format(LocaleUtil.getTurkishLocale(), "Unexpected current %d over total %d.", shipmentStatusCount,
                        shipmentTotalStatusCount));
    }
}
