// Stand-in for StartApp's load listener, under the SDK's own names: a on load, b on failure.
package com.startapp.android.publish.adsCommon.b;

import com.startapp.android.publish.adsCommon.a_2;

public interface b {
    void a(a_2 ad);

    void b(a_2 ad);
}
