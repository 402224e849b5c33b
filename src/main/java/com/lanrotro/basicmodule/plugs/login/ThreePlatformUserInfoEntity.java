/*
 * Holds one third-party login result, set once by the constructor and read through getters;
 * loginPlatform carries a LoginType value, such as 2 for WeChat or 3 for QQ.
 */
package com.lanrotro.basicmodule.plugs.login;

/**
 * 描述:第三方平台用户信息实体
 */
public class ThreePlatformUserInfoEntity {
    private String id;
    private String name;
    private String iconUrl;
    private int loginPlatform;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, int loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Override
    public String toString() {
        // Lists all four fields, and a null field prints as the text null.
        return "ThreePlatformUserInfoEntity{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", loginPlatform=" + loginPlatform +
                '}';
    }
}
