/*
 * Shows one lawyer's profile screen. initView sets the title and prepares the region pie chart.
 * initData asks the shared view model for the lawyer's details and regional case counts, and fills
 * the header, star rating, case bar chart, pie chart and follow buttons from the LiveData it
 * observes. initListener wires the taps: a bar opens a case list for its category, a pie slice
 * opens a map, the follow buttons call isFocus, and each focus event flips which button shows. The
 * chart helpers and tap handlers share one index rule: bars 0–3 and slices 0–1 follow the order in
 * which initData builds the data.
 */
package com.elrivio.module_common_fragment.lookForLawyerDeatilsFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.mob.MobSDK;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.DetailsOfRegionalCasesResult;
import com.elrivio.module_common_fragment.bean.LawyerDeatilsResult;
import com.elrivio.module_common_fragment.databinding.FragmentUserLookLawyerDeatilsBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS)
public class UserLookLawyerDeatilsFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {

    /**
     * Assigned only in addContentView, while the toolbar binding below is assigned only in
     * initToolBar; initView, initData and initListener all dereference them, so those two must
     * have run first.
     */
    private FragmentUserLookLawyerDeatilsBinding mFragmentUserLookLawyerDeatilsBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    /**
     * Both counts are overwritten by each details result and passed on when the civil or criminal
     * bar is tapped; they stay 0 if a bar is tapped before the first result arrives.
     */
    private int mMinshiCount;    //民事案件数量
    private int mXingshiCount;   //刑事案件数量
    /**
     * Read from SPUtils in initData, with "" when nothing is stored, and sent with every isFocus
     * call.
     */
    private String userId;    //用户Id
    /**
     * Set twice per details result, first to the head portrait and then to the license, so after
     * loading it holds the license URL that the cardOne viewer opens.
     */
    private String mUrl;
    /**
     * The three autowired fields are filled by the generated injector from the fragment arguments
     * whose keys match the field names.
     */
    @Autowired
    String lawyerId;
    @Autowired
    String lawyerName;
    @Autowired
    String type;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentUserLookLawyerDeatilsBinding = FragmentUserLookLawyerDeatilsBinding.inflate(inflater);
        return mFragmentUserLookLawyerDeatilsBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        //设置标题
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText(lawyerName + "律师档案");
        // Places the share icon at the right end of the menu view, whose click handler opens the
        // share panel.
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fenxiang, 0);

        //初始化地区数据饼状图
        initPieChart(mFragmentUserLookLawyerDeatilsBinding.deatilsDiyuChart, false);
    }

    @Override
    protected void initData() {
        // Must be read before any follow button is tapped, because isFocus sends this value.
        userId = SPUtils.getInstance().getString("userId", "");
        //初始化律师档案数据
        mViewModel.checkLawyerDeatils(lawyerId);
        mViewModel.mLawyerDeatilsNoCacheMutableLiveData.observe(this, new Observer<LawyerDeatilsResult>() {
            @Override
            public void onChanged(LawyerDeatilsResult lawyerDeatilsResult) {
                PictureSelectorGlideEngine.getInstance().loadImage(getContext(), lawyerDeatilsResult.getHeadPortrait(), mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerPhotos);
                mUrl = lawyerDeatilsResult.getHeadPortrait();
                mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerDeatilsTop.setLeftTopString(lawyerDeatilsResult.getNickname());
                mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerDeatilsTop.setLeftString("执业证号： " + lawyerDeatilsResult.getLicenseNumber());

                mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerDeatilsTop.setLeftBottomString("擅长领域： " + lawyerDeatilsResult.getType());
                mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerDeatilsTop.setRightTopString(lawyerDeatilsResult.getFirmName());

                PictureSelectorGlideEngine.getInstance().loadImage(getContext(), lawyerDeatilsResult.getLicense(), mFragmentUserLookLawyerDeatilsBinding.cardOne);
                mUrl = lawyerDeatilsResult.getLicense();

                // Rank maps inversely to stars, so rating = 6 − rank (1 gives 5 stars, 5 gives 1);
                // any other rank leaves the rating bar as it was.
                if (lawyerDeatilsResult.getProfessionalRank() == 1) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerRangeSecond.setRating(5.0f);
                }
                if (lawyerDeatilsResult.getProfessionalRank() == 2) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerRangeSecond.setRating(4.0f);
                }
                if (lawyerDeatilsResult.getProfessionalRank() == 3) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerRangeSecond.setRating(3.0f);
                }
                if (lawyerDeatilsResult.getProfessionalRank() == 4) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerRangeSecond.setRating(2.0f);
                }
                if (lawyerDeatilsResult.getProfessionalRank() == 5) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsLawyerRangeSecond.setRating(1.0f);
                }


                mMinshiCount = lawyerDeatilsResult.getCivilCaseCount();
                mXingshiCount = lawyerDeatilsResult.getCriminalCaseCount();

                //展示裁判文书柱状图数据
                String[] label = new String[]{
                        "",
                        "",
                        "",
                        "",
                };
                // The order civil, criminal, enforcement, administrative matches the x-axis label
                // list and the tap branches 0–3, so all three must change together.
                int[] value = new int[]{
                        lawyerDeatilsResult.getCivilCaseCount(),
                        lawyerDeatilsResult.getCriminalCaseCount(),
                        lawyerDeatilsResult.getEnforcementCaseCount(),
                        lawyerDeatilsResult.getAdministrativeCaseCount()
                };
                // Data is set first and the axes are styled afterwards, and both steps run again
                // on each new details result; the blank label array only supplies the count 4 for
                // setLabelCount.
                setBarChartData(4, value, mFragmentUserLookLawyerDeatilsBinding.deatilsCaipanwenshuChart);
                initBarChartSecond(mFragmentUserLookLawyerDeatilsBinding.deatilsCaipanwenshuChart, label, 4, true, true);

                // An isFollow of 0 shows deatilsFocus, whose tap sends isFocus(1); any other value
                // shows deatilsNoFocus, whose tap sends isFocus(0).
                if (lawyerDeatilsResult.getIsFollow() == 0) {
                    //未关注
                    mFragmentUserLookLawyerDeatilsBinding.deatilsFocus.setVisibility(View.VISIBLE);
                    mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.setVisibility(View.GONE);
                } else {
                    //已关注
                    mFragmentUserLookLawyerDeatilsBinding.deatilsFocus.setVisibility(View.GONE);
                    mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.getRegional(lawyerId);
        mViewModel.mDetailsOfRegionalCasesResultNoCacheMutableLiveData.observe(this, new Observer<DetailsOfRegionalCasesResult>() {
            @Override
            public void onChanged(DetailsOfRegionalCasesResult detailsOfRegionalCasesResult) {

                //查看案例数量
                mFragmentUserLookLawyerDeatilsBinding.allCountCaipan.setText(String.valueOf(detailsOfRegionalCasesResult.getOtherProvinceCaseCount() + detailsOfRegionalCasesResult.getYunnanCaseCount()) + "件");

                //展示省份数据饼图
                int yunnan = detailsOfRegionalCasesResult.getYunnanCaseCount();
                int otherProvince = detailsOfRegionalCasesResult.getOtherProvinceCaseCount();
                List<PieEntry> entries = new ArrayList<>();
                //饼图数值
                List<Integer> values = Arrays.asList(new Integer[]{yunnan, otherProvince});
                //饼图标签
                List<String> name = Arrays.asList(new String[]{"云南", "其他省份"});
                for (int i = 0; i < values.size(); i++) {
                    entries.add(new PieEntry(values.get(i), name.get(i)));
                }
                setPieData(entries, mFragmentUserLookLawyerDeatilsBinding.deatilsDiyuChart);
            }
        });

        //关注与不关注
        mViewModel.mFocusObjectNoCacheMutableLiveDatas.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.getVisibility() == View.VISIBLE) {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.setVisibility(View.GONE);
                    mFragmentUserLookLawyerDeatilsBinding.deatilsFocus.setVisibility(View.VISIBLE);
                } else {
                    mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.setVisibility(View.VISIBLE);
                    mFragmentUserLookLawyerDeatilsBinding.deatilsFocus.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * 饼状图数据
     * 设置pieData 数据
     */
    public void setPieData(List<PieEntry> yVals, PieChart mChart) {
        // An empty label is used, so the legend entries come from the slice labels.
        PieDataSet dataSet = new PieDataSet(yVals, "");
        dataSet.setSliceSpace(3f);  //设置饼块之间的间隔
        dataSet.setSelectionShift(5f);  //设置饼状Item被选中时变化的距离

        // 添加一些对比色
        List<Integer> colorList = new ArrayList<>();
        // Two colours for the two slices; MPAndroidChart cycles the list if there are more
        // entries.
        int[] colors = new int[]{Color.parseColor("#95cfea"), Color.parseColor("#98bd84")};
        for (int i = 0; i < colors.length; i++) {
            colorList.add(colors[i]);
        }
        dataSet.setColors(colorList);


        PieData data = new PieData(dataSet);
        //解决饼图默认显示数据为百分比
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart.setData(data);

        // 撤销所有的亮点
        mChart.highlightValue(null);
        mChart.invalidate();


    }

    /**
     * X轴和Y轴数据
     * 图表设置
     *
     * @param barChart        柱状图
     * @param setClickable    未使用
     * @param setTouchEnabled 是否显示图例
     */
    public void initBarChartSecond(BarChart barChart, String[] xAxisValues, int num, boolean setTouchEnabled, boolean setClickable) {
        //处理X 轴上的Y轴数据偏移问题
        barChart.setExtraOffsets(0f, 20f, 20f, 20f);
        // background color
        barChart.setBackgroundColor(Color.WHITE);
        // Configures axes, legend and description for a chart whose data setBarChartData has
        // already set; setTouchEnabled only decides whether the legend is shown.
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);

        // The border setting is overridden near the end of this method, and the last call wins.
        barChart.setDrawBorders(true);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);


        // With num = 4 the limit is 14, and values are drawn while fewer bars than that are
        // visible, so all four counts are labelled.
        barChart.setMaxVisibleValueCount(num + 10);   //柱状图大于N时，文字不显示

        barChart.setFitBars(false);

        // Resets any zoom or pan, so a redraw after new data starts from the full view.
        barChart.fitScreen();
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴的显示位置
        xAxis.setDrawGridLines(false); // 不显示网格线

        // The label text comes from the formatter below; only the array length (4) is used here.
        xAxis.setLabelCount(xAxisValues.length);
        xAxis.setTextColor(0xFF74828F);
        xAxis.setTextSize(14);
        xAxis.setAxisLineColor(0xFFE0E0E0);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                List<String> list = Arrays.asList(new String[]{
                        "民事案件",
                        "刑事案件",
                        "执行案件",
                        "行政案件"
                });
                // The x value is truncated to an int and wrapped modulo 4, so x = 1 gives "刑事案件"
                // and x = 5 would also give "刑事案件".
                return list.get(((int) value) % list.size());
            }
        });

        //获取左侧边Y轴坐标系
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();

        //是否绘制Y轴上的刻度竖线
        leftAxis.setDrawAxisLine(true);
        rightAxis.setDrawAxisLine(false);

        //调整图标Y轴起点位置
        leftAxis.setYOffset(0f);
        rightAxis.setEnabled(false);

        // Dashed horizontal grid lines of 10-pixel dashes and 10-pixel gaps, starting at phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        //显示Y轴左边的标签数
        leftAxis.setLabelCount(7, true);
        //让Y轴数据从零开始
        leftAxis.setAxisMinValue(0f);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // No headroom above the tallest bar; together with the forced 7 labels from 0, the labels
        // are spread evenly up to the largest count.
        leftAxis.setSpaceTop(0f);

        Legend legend = barChart.getLegend();
        //设置标示的形状：正方形
        legend.setForm(Legend.LegendForm.SQUARE);
        //设置图示的大小
        legend.setTextSize(11f);
        //设置图例显示的顶部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        //设置图例居于图标中心
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //设置图例水平排列
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setYOffset(0f);
        //图例不绘制在图表内部
        legend.setDrawInside(false);
        //设置图例是否显示
        legend.setEnabled(setTouchEnabled);

        //去掉图表边框
        barChart.setDrawBorders(false);

        // Switches off the default description text drawn in the chart corner.
        Description rdescription = new Description();
        rdescription.setEnabled(false);
        barChart.setDescription(rdescription);
    }


    @Override
    protected void initListener() {
        // Back closes the whole host activity rather than popping this fragment.
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.finish();
            }
        });

        //案件监听
        mFragmentUserLookLawyerDeatilsBinding.lookWenzhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The article, hot-topic, review and video entries (lookWenzhan, lookRedian,
                // lookPingjia, lookShipin) only show a "敬请期待" toast.
                showToastTop("敬请期待");
            }
        });
        mFragmentUserLookLawyerDeatilsBinding.lookRedian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastTop("敬请期待");
            }
        });
        mFragmentUserLookLawyerDeatilsBinding.lookPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastTop("敬请期待");
            }
        });
        mFragmentUserLookLawyerDeatilsBinding.lookShipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showToastTop("敬请期待");
            }
        });


        //律师委托服务监听
        mFragmentUserLookLawyerDeatilsBinding.lawyerEntrustOneService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes to the shared jump page for the lawyer-service screen, carrying this
                // lawyer's id and name.
                goToCommonUser("律师服务", lawyerId, lawyerName);
            }
        });

        //初始化点击事件
        //判决文书监听事件
        mFragmentUserLookLawyerDeatilsBinding.deatilsCaipanwenshuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                System.out.println(e.getX());
                // e.getX() is the bar index from setBarChartData. Bars 0 and 1 open the
                // classification list with the stored civil or criminal count, and bars 2 and 3
                // open the overbooking page without a count.
                if (e.getX() == 0) {
                    start(new HomePageLevelTwoClassificationOfParticularsFragment(lawyerId, 0, "民事案件",mMinshiCount));
                }
                if (e.getX() == 1) {
                    start(new HomePageLevelTwoClassificationOfParticularsFragment(lawyerId, 1, "刑事案件",mXingshiCount));
                }
                if (e.getX() == 2) {
                    start(new HomePageDetailsOverbookingFragment(lawyerId, 2, "执行案件"));
                }
                if (e.getX() == 3) {
                    start(new HomePageDetailsOverbookingFragment(lawyerId, 3, "行政案件"));
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });


        //地域饼图点击事件
        mFragmentUserLookLawyerDeatilsBinding.deatilsDiyuChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                //直接以x坐标轴绑定点击事件
                if (h.getX() == 1) {
                    // h.getX() is the slice index from the order initData builds: slice 1 (other
                    // provinces) opens the China map, and slice 0 (Yunnan) opens the Yunnan map.
                    start(new MapChinaFragment(lawyerId));
                }
                if (h.getX() == 0) {
                    start(new MapYunNanDataFragment(lawyerId));
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });


        //关注与不关注功能
        mFragmentUserLookLawyerDeatilsBinding.deatilsFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deatilsFocus is visible only while the lawyer is not followed, so it sends 1;
                // the sibling button sends 0. The visible buttons change only when the focus
                // LiveData fires.
                mViewModel.isFocus(1, userId, lawyerId);
            }
        });
        mFragmentUserLookLawyerDeatilsBinding.deatilsNoFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewModel.isFocus(0, userId, lawyerId);
            }
        });

        //查看执业证大图
        mFragmentUserLookLawyerDeatilsBinding.cardOne.setOnClickListener(new View.OnClickListener() {
            // Opens the XPopup image viewer anchored on cardOne for mUrl, which holds the license
            // URL once details have loaded, and uses ImageLoader below to load the image.
            @Override
            public void onClick(View v) {
                //查看图片
                new XPopup.Builder(getContext()).asImageViewer(mFragmentUserLookLawyerDeatilsBinding.cardOne, mUrl, true, -1, -1, 50, false, new ImageLoader()).show();
            }
        });

        //菜单点击事件
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentMenu.setOnClickListener(new View.OnClickListener() {
            // Builds a share panel with fixed title, text, image and link, and shows it using the
            // context registered with MobSDK.
            @Override
            public void onClick(View view) {
                //开启分享功能
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle("专业律师、云上办案、限时免费咨询；示例公司，你身边的法移动法律专家");
                oks.setTitleUrl("http://sharesdk.cn");
                oks.setText("法治信仰，普惠万家");
                oks.setImageUrl("http://cdn.lawapp.example/appicon.png");
                oks.setUrl("https://lawapp.example/download/");
                // 启动分享GUI
                oks.show(MobSDK.getContext());


            }
        });
    }


    /**
     * 描述:图表数据设置
     */
    private void setBarChartData(int num, int[] array, BarChart barChart) {
        // Creates one entry per index 0..num-1 at x = i, so num must not exceed array.length; with
        // num = 4 the x values are 0–3, which the tap listener reads back.
        ArrayList<BarEntry> mBarEntry = new ArrayList<BarEntry>();
        int[] colors = new int[num];
        for (int i = 0; i < num; i++) {
            float val = (float) array[i];
            // Positive counts are blue and negative counts are green; a zero leaves the colour int
            // at 0, which is transparent ARGB, and that bar has zero height anyway.
            if (val > 0) {
                colors[i] = Color.parseColor("#4EA1DB");
            }
            if (val < 0) {
                colors[i] = 0xFF2BBE53;
            }
            // Bar heights are non-negative, so −3 draws as a green bar of height 3, while the
            // value formatter below still prints "-3".
            mBarEntry.add(new BarEntry(i, Math.abs(val)));
        }
        // 每一个BarDataSet代表一类柱状图
        BarDataSet barDataSet = new BarDataSet(mBarEntry, "");
        barDataSet.setDrawIcons(false);

        // 设置每个柱状条的颜色
        barDataSet.setColors(colors);
        // 设置柱状图数字样式
        barDataSet.setValueTextSize(12f);
        barDataSet.setValueTextColor(0xFF74828F);
        List<IBarDataSet> list = new ArrayList<IBarDataSet>();
        list.add(barDataSet);
        BarData data = new BarData(list);
        // 设置柱宽
        data.setBarWidth(0.6f);

        //柱状图上显示的文本是每条柱状图对应的原始数值；
        data.setValueFormatter(new IValueFormatter() {

            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Looks up the original integer by bar index, so labels show the raw count (for
                // example "12") instead of the float bar height "12.0".
                int i = (int) entry.getX();
                return String.valueOf(array[i]);
            }
        });
        barChart.setData(data);
    }

    /**
     * 初始化饼图
     */
    public void initPieChart(PieChart pieChart, boolean isGone) {
        // Converts slice values to shares of the total, which setPieData's PercentFormatter then
        // displays.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0, 10, 5, 5);

        pieChart.setDragDecelerationEnabled(true);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // isGone controls whether the centre hole is drawn; initView passes false, so the chart is
        // a full pie, and the hole and transparent-circle settings below only matter when true.
        pieChart.setDrawHoleEnabled(isGone);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setTransparentCircleRadius(41f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);
        // 触摸旋转
        pieChart.setRotationEnabled(false);
        // Tap highlighting must stay enabled, otherwise the slice listener in initListener never
        // receives selections.
        pieChart.setHighlightPerTapEnabled(true);

        // 无数据时显示的文字
        pieChart.setNoDataText("暂无数据");

        // 图例设置
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        pieChart.setEntryLabelColor(Color.WHITE);
        // White entry labels are drawn over the slice colours from setPieData; the following Y
        // animation runs for 1400 ms with ease-in-out easing.
        pieChart.setEntryLabelTextSize(12f);
        // 动画属性设置
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
    }


    @Override
    protected void hideOtherView() {

    }

    /**
     * 加载图片
     */
    public static class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object url, @NonNull ImageView imageView) {
            // Loads the image at its original size into the viewer, showing the img_load_fail
            // image as the placeholder while it loads.
            Glide.with(imageView).load(url).apply(new RequestOptions().placeholder(R.mipmap.img_load_fail).override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // submit().get() blocks the calling thread until Glide has downloaded the file;
                // any failure is printed and null is returned.
                return Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    /**
     * 跳转到公共页面
     *
     * @param fragmentName 目标页面名称
     */
    public void goToCommonUser(String fragmentName, String lawyerId, String lawyerName) {
        // Builds the "/jump/common" route and passes the screen tag mapped from fragmentName by
        // RouterPath.matchName2Path, plus the lawyer id and name as string extras.
        ARouter.getInstance()
                .build("/jump/" + "common")
                .withString("fragment_tag", RouterPath.matchName2Path(fragmentName))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }
}
