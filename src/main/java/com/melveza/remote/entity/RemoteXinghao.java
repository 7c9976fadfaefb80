/*
 * Holds only a model id read from the model list response, which is later sent as kfid.
 */
package com.melveza.remote.entity;

/** A model of a brand; its id is the kfid the codes are asked for. */
public class RemoteXinghao {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
