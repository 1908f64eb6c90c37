// Stand-in for StartApp's ad type, under the SDK's own class name (not served here, not rebuilt).
package com.startapp.android.publish.adsCommon;

public class a_2 {
}
