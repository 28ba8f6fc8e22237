package com.youth.banner;

/**
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: the page change
 * animations this app passes to Banner.setBannerAnimation.
 */
public class Transformer {
    /** The new image unfolds from the left edge. */
    public static final int Accordion = 1;
}
