package com.lanrotro.basicmodule.entity;

/** The logged-in user as the login call answers it; type is a LoginType. */
public class UserInfoBean {
    private String token;
    private String name;
    private String imgUrl;
    private String uid;
    private int type;
    private int integral;

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public int getIntegral() {
        return integral;
    }
}
