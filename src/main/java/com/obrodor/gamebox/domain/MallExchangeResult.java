/*
 * Mall response with two string fields and a nested page of exchange items. Unlike the other
 * results, the page sits in a field rather than being inherited from Page.
 */
package com.obrodor.gamebox.domain;

public class MallExchangeResult {
    private String a;
    private String b;
    private Page<ListsBean> c;

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public Page<ListsBean> getC() {
        return c;
    }

    public static class ListsBean {
        private String gid;
        private String name;

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }
    }
}
