/*
 * Shows a search box with the stored search history as tappable chips, and opens
 * SearchResultActivity with the chosen query and the type extra passed in. onCreate reads the type
 * and fuzzy extras and the stored history, then calls three setup steps in order. initView fills
 * the icon and texts from ResourceUtils, initData copies the history into list and makes a
 * de-duplicated copy, and initListener draws the chips and wires the buttons. The search button
 * appends the new query to list and writes all of list back, so the stored history keeps
 * duplicates and only the display removes them. Touching the screen while a view has focus hides
 * the soft keyboard.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.CutRepetition;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.FlowLayout;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SharedPreferencesUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.main_fragment_back)
    ImageView back_image;
    @BindView(R.id.main_fragment_edit)
    EditText main_fragment_edit;
    @BindView(R.id.main_fragment_search_image)
    ImageView history_image;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    @BindView(R.id.payment)
    Button payment;
    @BindView(R.id.ll_image_searchActivity)
    ImageView m_ivSearch;
    @BindView(R.id.tvHistory_searchActivity)
    TextView tvHistory;
    @BindView(R.id.history)
    RelativeLayout history;

    /**
     * Sent along as the report context if setup fails, and replaced with the trimmed box text when
     * the search button is pressed.
     */
    private String fuzzy = "";//模糊查询项目值
    /**
     * Passed unchanged to SearchResultActivity, both from the search button and from each history
     * chip.
     */
    private String typeRequest;
    /**
     * list is what gets written back to storage, storedHistory is the stored history, and
     * uniqueHistory is its de-duplicated copy.
     */
    private List<String> list = new ArrayList<>();
    private List<String> storedHistory = new ArrayList<>();
    private List<String> uniqueHistory = new ArrayList<>();
    /**
     * Holds at most ten entries, taken from uniqueHistory.
     */
    private List<String> shownHistory = new ArrayList<>();//去重历史记录最终的显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens, instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_search);
        try {
            ButterKnife.bind(this);
            typeRequest = getIntent().getStringExtra("type");
            fuzzy = getIntent().getStringExtra("fuzzy");
            // May be null; initData and the clear handler both check for that before using it.
            storedHistory = SharedPreferencesUtils.getList(SearchActivity.this, "history", "setList");
            // initView sets up the texts and icon first; initData must then come before
            // initListener, which draws the chips.
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, fuzzy);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 初始化资源
     */
    private void initData() {
        try {
            // The history section is hidden only when nothing is stored; a stored list, even an
            // empty one, shows the header and the chip area.
            if (storedHistory != null) {
                list.addAll(storedHistory);
                history.setVisibility(View.VISIBLE);
                flowlayout.setVisibility(View.VISIBLE);
            } else {
                history.setVisibility(View.GONE);
                flowlayout.setVisibility(View.GONE);
            }
            // uniqueHistory rather than list drives the history display.
            uniqueHistory = CutRepetition.removeDuplicate(list);
            // The incoming query is placed in the box, and initListener later moves the cursor to
            // its end.
            main_fragment_edit.setText(fuzzy);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 历史记录显示
     */
    private void showFlowLayout() {
        try {
            //显示最近搜索十条
            if (uniqueHistory.size() > 10) {
                // With more than ten entries, only the last ten are taken, in stored order.
                // For example, with 15 entries, indices 5 up to 14 are taken.
                for (int i = 0; i < 10; i++) {
                    shownHistory.add(uniqueHistory.get(uniqueHistory.size() - 10 + i));
                }
            } else {
                // Ten entries or fewer are all taken, in stored order.
                shownHistory.addAll(uniqueHistory);
            }
            for (int i = 0; i < shownHistory.size(); i++) {
                // Inflated with flowlayout as parent only for layout parameters, without attaching
                // it; addView attaches it below.
                final TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.search_history, flowlayout, false);
                // Reads shownHistory from back to front, so the last entry of uniqueHistory is
                // shown first.
                tv.setText(shownHistory.get(shownHistory.size() - 1 - i));
                // Fixed for each chip when it is created, so each listener keeps its own keyword.
                final String keyword = tv.getText().toString();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip opens the results without writing to the stored history,
                        // so the keyword is not added again.
                        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                        intent.putExtra("fuzzy", keyword);
                        intent.putExtra("type", typeRequest);
                        startActivity(intent);
                        SearchActivity.this.finish();
                    }
                });
                flowlayout.addView(tv);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 注册监听器
     */
    private void initListener() {
        try {
            //历史条目实现
            //使光标的位置在文字后面（默认在文前）
            main_fragment_edit.setSelection(main_fragment_edit.getText().length());
            // Must run after initData has filled uniqueHistory; otherwise no history is drawn.
            showFlowLayout();

            //搜索按钮
            payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty query is not stored but still starts a search with an empty value;
                    // on each press the whole list, earlier duplicates included, is written back.
                    fuzzy = main_fragment_edit.getText().toString().trim();
                    if (fuzzy.length()>0){
                        list.add(fuzzy);
                    }
                    SharedPreferencesUtils.putList(SearchActivity.this, "history", "setList", list);
                    Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
                    intent.putExtra("fuzzy", fuzzy);
                    intent.putExtra("type", typeRequest);
                    startActivity(intent);
                    SearchActivity.this.finish();
                }
            });

            //返回键实现
            back_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActivity.this.finish();
                }
            });

            //清除历史记录
            history_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears all the in-memory history lists and the stored history, then hides
                    // the section; chips already added stay in flowlayout but are hidden with it.
                    list.clear();
                    if (storedHistory != null) {
                        storedHistory.clear();
                    }
                    uniqueHistory.clear();
                    history.setVisibility(View.GONE);
                    flowlayout.setVisibility(View.GONE);
                    SharedPreferencesUtils.cleanData(SearchActivity.this, "history");
                }
            });

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 初始化资源
     */
    private void initView() {
        try {
            // The icon source and the three texts are looked up by key through ResourceUtils.
            Picasso.with(SearchActivity.this).load(ResourceUtils.getCommonResource("QueryImage")).into(m_ivSearch);
            main_fragment_edit.setHint(ResourceUtils.getCommonResource("Search_HintField"));
            payment.setText(ResourceUtils.getCommonResource("Search_SearchField"));
            tvHistory.setText(ResourceUtils.getCommonResource("Search_HistoryField"));
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Acts only when some view has focus; it then returns the result of hiding the
            // keyboard and skips the super call.
            if (this.getCurrentFocus() != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(this.getCurrentFocus()
                        .getWindowToken(), 0);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SearchActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SearchActivity.this);
                } catch (Exception ee) {
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
