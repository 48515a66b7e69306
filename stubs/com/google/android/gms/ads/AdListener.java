// Stand-in for the Play services ad listener, which is not served as a jar: the stand-in AdView never calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
