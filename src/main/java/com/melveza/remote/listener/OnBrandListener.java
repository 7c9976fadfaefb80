/*
 * Receives requestBrand's parsed brand list, or its error code and message.
 */
package com.melveza.remote.listener;

import com.melveza.remote.entity.Brand;

import java.util.List;

public interface OnBrandListener {
    void onBrandSuccess(List<Brand> brands);

    void onBrandFail(int code, String desc);
}
