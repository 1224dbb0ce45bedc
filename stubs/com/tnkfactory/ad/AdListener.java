// Stand-in for TNK's ad listener.
package com.tnkfactory.ad;

public interface AdListener {
    void onLoad(AdItem adItem);

    void onError(AdItem adItem, AdError adError);

    void onClick(AdItem adItem);
}
