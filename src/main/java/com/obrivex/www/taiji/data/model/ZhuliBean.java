/*
 * Selectable entry with a name, an assistance string and a number; its select flag can be toggled
 * in place.
 */
package com.obrivex.www.taiji.data.model;

public class ZhuliBean {

    private String name;
    private boolean select;
    private String assistance;
    private int number;

    /**
     * The constructor leaves number at 0, and it changes only through setNumber.
     */
    public ZhuliBean(String name, boolean select, String assistance) {
        this.name = name;
        this.select = select;
        this.assistance = assistance;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAssistance() {
        return assistance;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
