// Stand-in for the image loader library's com.guardanis.imageloader.VideoRequest (not served here):
// a request whose loaded file is the video itself.
package com.guardanis.imageloader;

import android.content.Context;

public class VideoRequest extends BaseRequest {
    public VideoRequest(Context context) {
        super(context);
    }
}
