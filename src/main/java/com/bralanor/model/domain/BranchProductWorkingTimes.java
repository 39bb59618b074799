package com.bralanor.model.domain;

import java.util.List;

import l.b.a.n;

public class BranchProductWorkingTimes {
    public n previousDate;
    public n currentDate;
    public n nextDate;
    public List<ProductWorkingTime> productWorkingTimes;
}
