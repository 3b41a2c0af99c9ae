// Stand-in for the ad SDK's ad data, which can't be had; AdConfig only names it as an argument
// type of the clickAdView callback.
package com.chelun.support.ad.data;

public class AdData {
}
