package com.selderix.appmarket.data.bean;

import java.util.List;

/**
 * Images of a local banner. An entry is either an image URL or a drawable resource id.
 */
public class BannerModel {

    public List<Object> url;
}
