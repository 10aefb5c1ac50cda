package com.obrivex.www.taiji.data.model;

import java.util.List;

/**
 * One selected charge as serialised into the chargeList of a match entry.
 */
public class ChargeBean {

    private String item;
    /**
     * Selected option names; left null for a charge sent without options.
     */
    private List<String> option;

    public ChargeBean(String item) {
        this.item = item;
    }

    public ChargeBean(String item, List<String> option) {
        this.item = item;
        this.option = option;
    }
}
