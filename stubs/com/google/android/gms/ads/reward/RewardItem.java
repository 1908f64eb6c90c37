// Stand-in for AdMob's reward item (the ad SDK is not served here and ad services are not rebuilt).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
