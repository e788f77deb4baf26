/*
 * One page of ranked games parsed from JSON. Each entry has an id, a name that starts empty, and
 * an h5 int.
 */
package com.obrodor.gamebox.domain;

public class AllGameResult extends Page<AllGameResult.ListsBean> {

    public static class ListsBean {
        private String id;
        private String name = "";
        private int h5;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setH5(int h5) {
            this.h5 = h5;
        }
    }
}
