package com.obrivex.www.taiji.data.event;

/**
 * Posted after a successful withdrawal, carrying the balance that is left.
 */
public class WithDrawEvent {
    private double money;

    public WithDrawEvent(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }
}
