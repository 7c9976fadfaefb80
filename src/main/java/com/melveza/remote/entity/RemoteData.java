/*
 * Holds one IR code text as returned in the server's irdata field; toString wraps it in the class
 * name.
 */
package com.melveza.remote.entity;

/** An IR code from the server: "frequency,duration,duration,…". */
public class RemoteData {
    private String irdata;

    public String getIrdata() {
        return irdata;
    }

    public void setIrdata(String irdata) {
        this.irdata = irdata;
    }

    @Override
    public String toString() {
        return "RemoteData{irdata='" + irdata + "'}";
    }
}
