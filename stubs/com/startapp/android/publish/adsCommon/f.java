// Stand-in for StartApp's video-completed listener, under the SDK's own class name.
package com.startapp.android.publish.adsCommon;

public interface f {
    void a();
}
