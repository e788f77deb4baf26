/*
 * One page of videos parsed from JSON; each entry holds an id and the url to play.
 */
package com.obrodor.gamebox.domain;

public class HomeVideoResult extends Page<HomeVideoResult.ListsBean> {

    public static class ListsBean {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
