/*
 * Shows one image at a time by reloading a single ImageView through the ImageLoader, unlike the
 * library's ViewPager pages, so the user cannot swipe between images here; auto play posts a task
 * on the main looper that moves the index on modulo the list size and posts itself again.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: a small working
 * replacement of the members this app calls. It shows one image at a time through the given
 * ImageLoader, moves to the next one every delay while auto play runs, draws a dot per image, and
 * reports a tap on the banner (performClick() from a run or test) to the OnBannerListener with the
 * position of the image shown.
 */
public class Banner extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout indicator;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener onBannerListener;
    private ImageView imageView;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int bannerAnimation;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && imageView != null && images.size() > 1) {
                show((current + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBannerListener != null && current < images.size()) {
                    onBannerListener.OnBannerClick(current);
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setBannerAnimation(int bannerAnimation) {
        this.bannerAnimation = bannerAnimation;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        onBannerListener = listener;
        return this;
    }

    /** Builds the image view and the dots from the settings above and shows the first image. */
    public Banner start() {
        if (imageView != null) {
            removeView(imageView);
        }
        imageView = imageLoader.createImageView(getContext());
        addView(imageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator.removeAllViews();
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | indicatorGravity;
        if (bannerStyle == BannerConfig.CIRCLE_INDICATOR && images.size() > 1) {
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < images.size(); i++) {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(0xffffffff);
                View view = new View(getContext());
                view.setBackground(dot);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size, size / 2, size);
                indicator.addView(view, params);
            }
        }
        show(0);
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    private void show(int position) {
        current = position;
        if (images.isEmpty()) {
            return;
        }
        imageLoader.displayImage(getContext(), images.get(position), imageView);
        // The accordion effect here only scales the one view in from its left edge; the library
        // instead applies a page transformer while the pages slide.
        if (bannerAnimation == Transformer.Accordion) {
            imageView.setPivotX(0);
            imageView.setScaleX(0);
            imageView.animate().scaleX(1);
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
