package com.selderix.appmarket.data.bean;

/**
 * The logged-in user, as the login reply's data carries it and as the preferences keep it. sex is
 * "1" for a man.
 */
public class UserInfo {

    private String username;
    private String sex;
    private String companyname;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }
}
