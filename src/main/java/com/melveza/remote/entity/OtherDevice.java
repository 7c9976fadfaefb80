package com.melveza.remote.entity;

/** An IR code of a device other than the air conditioner. */
public class OtherDevice extends RemoteData {
}
