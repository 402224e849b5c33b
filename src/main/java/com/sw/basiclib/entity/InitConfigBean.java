/*
 * Holds the ad start-up settings as a mutable bean: two on/off flags, a default cache time and a
 * list of placements, where each AdBean pairs a position id with its own cache time. The outer
 * setters return this, so a caller can change one field and pass the same object straight on, as
 * in saving getInitConfig().setOpenTopOn(true).
 */
package com.sw.basiclib.entity;

import java.util.ArrayList;
import java.util.List;

/** The ad start-up settings kept by SpInitConfig: which network serves the ads, and the TopOn placements. */
public class InitConfigBean {
    private boolean openTopOn;
    private boolean openDiyAutoReward;
    /**
     * Defaults to 30 when nothing sets it, while AdBean's own cacheTime starts at 0.
     */
    private int cacheTime = 30;
    /**
     * Starts as an empty list, not null, so a fresh bean can be iterated at once; setAdList still
     * stores whatever it is given.
     */
    private List<AdBean> adList = new ArrayList<>();

    public boolean isOpenTopOn() {
        return openTopOn;
    }

    public InitConfigBean setOpenTopOn(boolean openTopOn) {
        this.openTopOn = openTopOn;
        return this;
    }

    public boolean isOpenDiyAutoReward() {
        return openDiyAutoReward;
    }

    public InitConfigBean setOpenDiyAutoReward(boolean openDiyAutoReward) {
        this.openDiyAutoReward = openDiyAutoReward;
        return this;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public InitConfigBean setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public List<AdBean> getAdList() {
        return adList;
    }

    public InitConfigBean setAdList(List<AdBean> adList) {
        this.adList = adList;
        return this;
    }

    /**
     * Unlike the outer type, its setter returns nothing and cannot be chained.
     */
    public static class AdBean {
        private String posId;
        private int cacheTime;

        public AdBean(String posId) {
            this.posId = posId;
        }

        public String getPosId() {
            return posId;
        }

        public int getCacheTime() {
            return cacheTime;
        }

        public void setCacheTime(int cacheTime) {
            this.cacheTime = cacheTime;
        }
    }
}
