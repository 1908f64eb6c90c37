// Stand-in for StartApp's ad type (the SDK is not served here, and ad services are not rebuilt).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
