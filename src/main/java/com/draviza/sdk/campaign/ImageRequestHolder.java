/*
 * Holds one image-loader BaseRequest; of the three-argument constructor's parameters, only the
 * request is stored.
 */
package com.draviza.sdk.campaign;

import com.guardanis.imageloader.BaseRequest;

public class ImageRequestHolder {
    public BaseRequest request;


    public ImageRequestHolder() { }

    public ImageRequestHolder(int loaderKey,BaseRequest request, Campaign.AdType type){
        this.request=request;
    }

    public BaseRequest getRequest() {
        return request;
    }
}
