package cn.selvidex.rhfappapi.app.view.view;

/**
 * 轮播图详情：打开传入的"url"网页，与PGActivity相同
 */
public class BannerActivity extends PGActivity {
}
