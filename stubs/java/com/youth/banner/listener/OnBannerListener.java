package com.youth.banner.listener;

/**
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: told the position,
 * in the image list, of the image the user tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
