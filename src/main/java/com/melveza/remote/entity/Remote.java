/*
 * Plain record of one saved remote matching a RemoteDb row, with a getter and setter for each
 * column.
 */
package com.melveza.remote.entity;

/** A remote saved to the common list; type 0 air … 5 fan. */
public class Remote {
    /**
     * Mirrors the _id column; only searchAll fills it, and delete relies on it.
     */
    private long id;
    /**
     * Indexes AddListActivity's SCREENS array, so the value must stay within 0 to 5.
     */
    private int type;
    private String title;
    private String brandId;
    private String kfid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getKfid() {
        return kfid;
    }

    public void setKfid(String kfid) {
        this.kfid = kfid;
    }
}
