/*
 * Generic paged payload holding the item list plus the current and total page numbers. With no
 * setters, only JSON parsing fills these fields.
 */
package com.obrodor.gamebox.domain;

import java.util.List;

public class Page<T> {
    private List<T> lists;
    private int now_page;
    private int total_page;

    public List<T> getLists() {
        return lists;
    }

    public int getNow_page() {
        return now_page;
    }

    public int getTotal_page() {
        return total_page;
    }
}
