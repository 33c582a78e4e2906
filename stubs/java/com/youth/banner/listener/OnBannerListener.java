// Stand-in for youth Banner 1.4.x (com.youth.banner.listener.OnBannerListener), not served by
// Maven. Called with the index of the image the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
