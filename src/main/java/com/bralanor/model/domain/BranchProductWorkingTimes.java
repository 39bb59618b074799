/*
 * Holds a list of ProductWorkingTime entries with three dates named previous, current and next.
 */
package com.bralanor.model.domain;

import java.util.List;

import org.joda.time.LocalDate;

public class BranchProductWorkingTimes {
    public LocalDate previousDate;
    public LocalDate currentDate;
    public LocalDate nextDate;
    public List<ProductWorkingTime> productWorkingTimes;
}
