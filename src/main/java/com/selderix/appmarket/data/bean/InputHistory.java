package com.selderix.appmarket.data.bean;


/**
 * One search text, stored by InputHistoryDao. The search screen uses the text itself as the id, so
 * the table keeps one row per text.
 */
public class InputHistory {
    private String id;
    private String searchName;

    public InputHistory(String id, String searchName) {
        this.id = id;
        this.searchName = searchName;
    }

    public InputHistory() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSearchName() {
        return this.searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }
}
