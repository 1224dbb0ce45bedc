// Stand-in for TNK's banner view: a load with a placement id, while the device is online, shows a
// placeholder banner whose clicks go to the listener; else it reports an error.
package com.tnkfactory.ad;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BannerAdView extends FrameLayout {
    private final String placementId;
    private AdListener listener;

    public BannerAdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdItem item = new AdItem(placementId);
        NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(item, new AdError("no placement id"));
        } else if (network == null || !network.isConnected()) {
            listener.onError(item, new AdError("network is not available"));
        } else {
            ImageView banner = new ImageView(getContext());
            banner.setBackgroundColor(Color.GRAY);
            banner.setOnClickListener(v -> listener.onClick(item));
            removeAllViews();
            addView(banner);
            listener.onLoad(item);
        }
    }
}
