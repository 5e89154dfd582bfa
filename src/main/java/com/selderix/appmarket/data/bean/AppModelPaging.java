package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * Reply of a paged app list (or of one app's version list):
 * {"data":{"pageNum":..,"pageSize":..,"pages":..,"datalist":[app, ...]}}.
 */
public class AppModelPaging {

    private data data;

    public data getData() {
        return data;
    }

    /**
     * Gives an empty page, for callers that build a reply themselves.
     */
    public void initData() {
        data = new data();
    }

    /**
     * One page. The last page is reached when pageNum equals pages.
     */
    public static class data {
        private int pageNum;
        private int pageSize;
        private int pages;
        private List<RecommendAppModel> datalist;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<RecommendAppModel> getDatalist() {
            return datalist;
        }
    }
}
